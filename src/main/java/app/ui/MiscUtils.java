package app.ui;

import android.util.Log;

/** Small logging helpers. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Logs prefix followed by value under tag. */
    public static void logDebug(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }
}
