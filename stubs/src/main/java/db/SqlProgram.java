// Stands for androidx.sqlite.db.SupportSQLiteProgram (R8 name db.SqlProgram), as app.sqlite binds
// it; bindBlob takes the value first here.
package db;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
    void bindNull(int index);
    void bindLong(int index, long value);
    void bindDouble(int index, double value);
    void bindString(int index, String value);
    void bindBlob(byte[] value, int index);
    void close();
}
