package app.home.actions;

import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Opens the create panel (camera, gallery and music buttons), as HomeMenuToggleRunnable's open branch does.
 */
public final class OpenPanelRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public OpenPanelRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new HomeMenuToggleRunnable(activity, kind).run();
    }
}
