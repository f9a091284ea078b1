/*
 * Click listener that passes the panel and arrow captured at construction to
 * PlaylistDetailActivity.togglePanel, without looking at which view was clicked.
 */
package app.playlist.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

public final class ExpandClickListener implements View.OnClickListener {
    public final PlaylistDetailActivity activity;

    public final LinearLayout panel;

    public final ImageView arrow;

    public ExpandClickListener(PlaylistDetailActivity activity, LinearLayout panel, ImageView arrow) {
        this.activity = activity;
        this.panel = panel;
        this.arrow = arrow;
    }

    /**
     * Every click toggles, with no check of the expanded state here, unlike SwipeDownListener; so
     * two quick clicks open the panel and then close it again.
     */
    @Override
    public final void onClick(View v) {
        int i = PlaylistDetailActivity.MARKER;

        PlaylistDetailActivity activity = this.activity;
        LinearLayout panel = this.panel;
        s7.j_2.c(panel);
        ImageView arrow = this.arrow;
        s7.j_2.c(arrow);
        activity.togglePanel(panel, arrow);
    }
}
