// Stands for androidx.sqlite.db.SupportSQLiteStatement (renamed db.SqlStatement; the two calls its copy keeps).
package db;

public interface SqlStatement extends SqlProgram {
    long executeInsert();

    int executeUpdateDelete();
}
