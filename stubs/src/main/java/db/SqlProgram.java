// Stands for androidx.sqlite.db.SupportSQLiteProgram (renamed db.SqlProgram; its bindBlob takes the value first).
package db;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlProgram extends SupportSQLiteProgram {
    void bindBlob(byte[] value, int index);

    @Override
    default void bindBlob(int index, byte[] value) {
        bindBlob(value, index);
    }

    /** The renamed copies (app.sqlite) dropped clearBindings. */
    @Override
    default void clearBindings() {
        throw new UnsupportedOperationException("clearBindings");
    }
}
