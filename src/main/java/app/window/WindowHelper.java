package app.window;

import android.view.Window;

/** Window settings for drawing behind the system bars (API 29 and above). */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Lets the app draw its own colour behind the navigation bar, without the system's scrim. */
    public static void enable(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
