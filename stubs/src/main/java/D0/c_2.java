// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper (R8 name D0.c_2; c_3 = Factory with e = create,
// b_2 = Configuration with b = name, c = callback).
package D0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
    interface c_3 extends SupportSQLiteOpenHelper.Factory {
        c_2 e(b_2 configuration);

        @Override
        default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return e(new b_2(configuration));
        }
    }

    final class b_2 {
        public final String b;
        public final SupportSQLiteOpenHelper.Callback c;

        public b_2(SupportSQLiteOpenHelper.Configuration configuration) {
            this.b = configuration.name;
            this.c = configuration.callback;
        }
    }
}
