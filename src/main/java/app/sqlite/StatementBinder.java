/*
 * Extends the program binder to cover SQLiteStatement. Arguments are bound through the inherited
 * methods, and insert and update/delete execution are forwarded to the statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import db.SqlStatement;

public final class StatementBinder extends ProgramBinder implements SqlStatement {
    public final SQLiteStatement statement;

    public StatementBinder(SQLiteStatement statement) {
        super(statement);
        // The same object as the inherited delegate, kept with its statement type so the execute
        // methods can be called.
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
