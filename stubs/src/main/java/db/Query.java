// Stands for androidx.sqlite.db.SupportSQLiteQuery (renamed db.Query).
package db;

public interface Query extends androidx.sqlite.db.SupportSQLiteQuery {
}
