package app.ui.util;

import android.view.Window;

/** Window settings for the edge-to-edge register screens (API 29 and above). */
public final class WindowStyler {
    private WindowStyler() {
    }

    /** Lets the screen's own background show behind the navigation bar, without the system's scrim. */
    public static void apply(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
