package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Resolves a content uri to the file path held in its _data column. */
public final class PathResolver {
    private final Context context;

    public PathResolver(Context context) {
        this.context = context;
    }

    /** The _data value of the first matching row, or null when there is none or the query fails. */
    public String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
