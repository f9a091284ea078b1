package app.notification;

import androidx.activity.ComponentActivity;

/**
 * Injects the activity once its context is available. Kind 0 serves a com.torletor.yedegar.ui.view.notification.NotificationActivity; any other kind serves a com.torletor.yedegar.ui.view.user_profile.UserProfileActivity.
 */
public final class NotificationInjectionListener implements c.b_2 {
    public final ComponentActivity target;
    public final int kind;

    public NotificationInjectionListener(ComponentActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a(ComponentActivity context) {
        if (kind == 0) {
            com.torletor.yedegar.ui.view.notification.NotificationActivity activity = (com.torletor.yedegar.ui.view.notification.NotificationActivity) target;
            if (!activity.injected) {
                activity.injected = true;
                ((app.playlists.PlaylistsActivityInjector) activity.b()).getClass();
            }
            return;
        }
        com.torletor.yedegar.ui.view.user_profile.UserProfileActivity activity = (com.torletor.yedegar.ui.view.user_profile.UserProfileActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            ((app.userprofile.UserProfileActivityInjector) activity.b()).injectUserProfileActivity(activity);
        }
    }
}
