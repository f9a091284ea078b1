/*
 * Serves three HomeActivity controls from one click listener, chosen by the action code. Action 0
 * runs the main action one at a time: it sets isActionInProgress, calls prepareAction and posts a
 * PendingActionRunnable on the main action button. Action 1 opens PhoneInputFragment as a bottom
 * sheet, and any other action flips the map type.
 */
package app.home.actions;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseBottomSheet;
import app.logging.ErrorLogger;
import com.google.android.gms.maps.GoogleMap;
import app.phoneinput.PhoneInputFragment;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 1;
        HomeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    // A click while the flag is set is ignored, so repeated taps cannot start
                    // overlapping actions.
                    if (!activity.isActionInProgress) {
                        activity.isActionInProgress = true;
                        activity.prepareAction();
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.getBinding().mainActionButton.post(new PendingActionRunnable(activity, 1));
                        } else {
                            // Nothing is posted for a finishing or destroyed activity, so the flag
                            // is cleared here rather than left set with no runnable queued.
                            activity.isActionInProgress = false;
                        }
                    }
                } catch (Exception e) {
                    // An exception from prepareAction or the post also clears the flag before
                    // logging, so later taps work again.
                    activity.isActionInProgress = false;
                    ErrorLogger.log(e);
                }
                return;
            case 1:
                BaseBottomSheet sheet = new PhoneInputFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                sheet.show(supportFragmentManager);
                return;
            default:
                // Toggles the map between type 1 and type 2
                GoogleMap map = activity.mMap;
                int mapType = map.getMapType();
                // Type 1 becomes 2, type 2 becomes 1 through i, and any other value such as 0 or 3
                // becomes 2.
                map.setMapType(mapType == 1 || mapType != 2 ? 2 : i);
                return;
        }
    }
}
