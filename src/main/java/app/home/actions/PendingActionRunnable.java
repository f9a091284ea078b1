package app.home.actions;

import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Posted by the camera button once the menu is closing: opens the camera, then frees the buttons.
 */
public final class PendingActionRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public PendingActionRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.openImagePicker(false, true);
        }
        activity.isActionInProgress = false;
    }
}
