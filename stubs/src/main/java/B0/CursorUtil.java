// Stands for androidx.room.util.CursorUtil (R8 name B0.CursorUtil).
package B0;

import android.database.Cursor;

public final class CursorUtil {
    public static int b(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
