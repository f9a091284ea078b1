/*
 * Handles two HomeActivity controls that share the isActionInProgress guard. Action 0 follows the
 * main-action path: set the flag, call prepareAction and post a DeferredActionRunnable on the main
 * action button. Any other action toggles the menu. It closes the menu with closeMenuAnimated when
 * isMenuOpen is set, or else marks it open and posts an OpenPanelRunnable. In both cases it
 * schedules an ActionRunnable 300 ms later.
 */
package app.home.actions;

import android.view.View;

import app.contacts.ActionRunnable;
import app.logging.ErrorLogger;
import app.logging.ErrorReporter;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeRefreshClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeRefreshClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    if (!activity.isActionInProgress) {
                        activity.isActionInProgress = true;
                        activity.prepareAction();
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.getBinding().mainActionButton.post(new DeferredActionRunnable(activity, 1));
                        } else {
                            // Nothing is posted for a finishing or destroyed activity, so the flag
                            // is reset here.
                            activity.isActionInProgress = false;
                        }
                    }
                } catch (Exception e) {
                    activity.isActionInProgress = false;
                    ErrorLogger.log(e);
                }
                return;
            default:
                // The whole toggle is skipped while another action holds the flag; nothing in this
                // method clears the flag on the normal path.
                if (!activity.isActionInProgress) {
                    try {
                        activity.isActionInProgress = true;
                        if (activity.isMenuOpen) {
                            activity.closeMenuAnimated();
                        } else {
                            try {
                                // isMenuOpen is tested again together with the lifecycle state
                                // before it is set; a finishing or destroyed activity leaves the
                                // menu closed and posts nothing.
                                if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isMenuOpen) {
                                    activity.isMenuOpen = true;
                                    activity.getBinding().mainActionButton.post(new OpenPanelRunnable(activity, 1));
                                }
                            } catch (Exception e) {
                                // A failure while opening is reported and printed, and it rolls
                                // back both flags, yet execution still continues to the delayed
                                // ActionRunnable below.
                                ErrorReporter.getInstance().report(e);
                                e.printStackTrace();
                                activity.isMenuOpen = false;
                                activity.isActionInProgress = false;
                            }
                        }
                        // The delay is scheduled after either branch, including when the open step
                        // was skipped or failed.
                        activity.getBinding().mainActionButton.postDelayed(new ActionRunnable(activity, 1), 300L);
                    } catch (Exception e) {
                        // Only exceptions outside the inner try, such as from closeMenuAnimated or
                        // postDelayed, reach here; isMenuOpen is left as it was.
                        activity.isActionInProgress = false;
                        ErrorLogger.log(e);
                    }
                }
                return;
        }
    }
}
