/*
 * Logs an incoming notification, then shows its title and message as a long toast on the
 * registered home screen and posts a HomeLottieRunnable to that screen's notification animation
 * view. setActivity must run before showNotification; with no listener set, the method calls j_2.k
 * with the field name and ends by throwing.
 */
package app.background;

import android.util.Log;
import android.widget.Toast;

import app.home.actions.HomeLottieRunnable;

import com.torletor.yedegar.ui.view.home.HomeActivity;

import s7.j_2;

public final class AppNotificationHelper {
    public HomeActivity listener;

    public final void showNotification(String title, String message) {
        Log.d("FCM", "AppNotificationHelper: dispatching notification with title: " + title + ", message: " + message);
        // Reads the field once so the null check and both uses below see the same activity.
        HomeActivity listener = this.listener;
        if (listener != null) {
            Toast.makeText(listener, title + ": " + message, Toast.LENGTH_LONG).show();
            // Posting to the view queues the animation on that view's message queue instead of
            // running it inline.
            listener.getBinding().notificationAnimation.post(new HomeLottieRunnable(listener, 2));
        } else {
            j_2.k("listener");
            throw null;
        }
    }

    /** Home registers itself as the listener under this name. */
    public final HomeActivity getActivity() { return listener; }
    public final void setActivity(HomeActivity activity) { this.listener = activity; }
}
