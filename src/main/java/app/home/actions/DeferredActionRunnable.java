package app.home.actions;

import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Posted by the music button once the menu is closing: picks audio files to share at the user's place.
 */
public final class DeferredActionRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public DeferredActionRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.getMusicPicker().launch("audio/*");
        }
        activity.isActionInProgress = false;
    }
}
