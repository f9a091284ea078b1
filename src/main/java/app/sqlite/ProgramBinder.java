/*
 * Adapts an Android SQLiteProgram to the SqlProgram interface. Each bind and close call is
 * forwarded to the wrapped program, with parameter checks added for the delegate and for string
 * values.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import db.SqlProgram;

import support.Equality;

public class ProgramBinder implements SqlProgram {

    public final SQLiteProgram delegate;

    public ProgramBinder(SQLiteProgram delegate) {
        // Rejects null at construction, so every forwarding method can use the delegate without
        // checking it.
        Equality.checkParameter("delegate", delegate);
        this.delegate = delegate;
    }

    @Override
    public final void bindLong(int index, long value) {
        // The index is passed through unchanged, so it follows SQLite's 1-based parameter
        // numbering.
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
        // Null strings are rejected here, so a SQL NULL must be bound through bindNull instead.
        Equality.checkParameter("value", value);
        this.delegate.bindString(index, value);
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        // This interface method takes the value before the index; the arguments are swapped to
        // match SQLiteProgram's index-first order.
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }
}
