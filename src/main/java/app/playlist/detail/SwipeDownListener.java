/*
 * Touch listener that opens the detail panel when a move event shows a downward drag of more than
 * 50 pixels while the panel is still collapsed. It consumes down, up and move events and declines
 * all others.
 */
package app.playlist.detail;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

public final class SwipeDownListener implements View.OnTouchListener {

    public final PlaylistDetailActivity activity;

    public final LinearLayout panel;

    public final ImageView arrow;

    public SwipeDownListener(PlaylistDetailActivity activity, LinearLayout panel, ImageView arrow) {
        this.activity = activity;
        this.panel = panel;
        this.arrow = arrow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i2 = PlaylistDetailActivity.MARKER;
        int action = event.getAction();
        boolean z = true;
        // Actions 0, 1 and 2 are down, up and move. For example, a rawY of 300 against a first
        // historical Y of 240 gives 60, which exceeds 50 and opens the panel, while 280 gives 40
        // and does nothing.
        if (action != 0 && action != 1) {
            if (action != 2) {
                z = false;
            } else if (event.getRawY() > 0.0f && event.getHistorySize() > 0
                    && event.getRawY() - event.getHistoricalY(0) > 50.0f) {
                PlaylistDetailActivity activity = this.activity;
                if (!activity.panelExpanded) {
                    activity.togglePanel(panel, arrow);
                }
            }
        }
        return z;
    }
}
