// Stands for androidx.sqlite.db.SupportSQLiteStatement (R8 name D0.f_2: U = bindLong, k = bindString,
// z = bindDouble, r = executeUpdateDelete). of() views a real statement under this name; unwrap()
// gives back the statement itself, as SharedSQLiteStatement.release wants it.
package D0;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface f_2 extends SupportSQLiteStatement {
    default void U(int index, long value) { bindLong(index, value); }
    default void k(int index, String value) { bindString(index, value); }
    default void z(int index, double value) { bindDouble(index, value); }
    default int r() { return executeUpdateDelete(); }
    SupportSQLiteStatement unwrap();

    static f_2 of(SupportSQLiteStatement s) {
        return new f_2() {
            public SupportSQLiteStatement unwrap() { return s; }
            public void execute() { s.execute(); }
            public int executeUpdateDelete() { return s.executeUpdateDelete(); }
            public long executeInsert() { return s.executeInsert(); }
            public long simpleQueryForLong() { return s.simpleQueryForLong(); }
            public String simpleQueryForString() { return s.simpleQueryForString(); }
            public void bindNull(int index) { s.bindNull(index); }
            public void bindLong(int index, long value) { s.bindLong(index, value); }
            public void bindDouble(int index, double value) { s.bindDouble(index, value); }
            public void bindString(int index, String value) { s.bindString(index, value); }
            public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
            public void clearBindings() { s.clearBindings(); }
            public void close() throws java.io.IOException { s.close(); }
        };
    }
}
