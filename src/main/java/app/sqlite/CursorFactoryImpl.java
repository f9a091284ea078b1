/*
 * SQLite cursor factory that lets the stored Query bind its arguments before each cursor is built.
 * For every query the framework compiles, it wraps the SQLiteQuery in a ProgramBinder, hands that
 * to the Query for binding, and then returns a plain SQLiteCursor over the same query.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import db.Query;

import support.Equality;

public final class CursorFactoryImpl implements SQLiteDatabase.CursorFactory {

    public final Query listener;

    public CursorFactoryImpl(Query listener) {
        this.listener = listener;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        Query currentQuery = this.listener;
        // Rejects a null query before it is wrapped.
        Equality.checkNotNull(query);
        // Binding happens before the cursor is returned, so the arguments are in place when the
        // cursor first runs the query.
        currentQuery.bindTo(new ProgramBinder(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
