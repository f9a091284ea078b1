// Stands for androidx.sqlite.db.SupportSQLiteStatement (R8 name db.SqlStatement).
package db;

public interface SqlStatement extends SqlProgram {
    long executeInsert();
    int executeUpdateDelete();
}
