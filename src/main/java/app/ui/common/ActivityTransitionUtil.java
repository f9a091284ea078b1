/*
 * Swaps the activity's open transition for the platform fade-in and fade-out animations, through a
 * method available from API level 34.
 */
package app.ui.common;

import android.app.Activity;

public final class ActivityTransitionUtil {
    public static void overrideFadeTransition(Activity activity) {
        activity.overrideActivityTransition(0, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
