// Stands for androidx.room.util.CursorUtil (R8 name B0.a_2).
package B0;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class a_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
