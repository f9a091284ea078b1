// Stands for androidx.sqlite.db.SupportSQLiteQuery (R8 name db.Query): binds its arguments to a program.
package db;

public interface Query {
    void bindTo(SqlProgram program);
}
