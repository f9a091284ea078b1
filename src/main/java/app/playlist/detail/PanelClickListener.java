/*
 * Forwards each click to PlaylistDetailActivity.togglePanel with the panel and arrow fixed at
 * construction; the clicked view is never consulted.
 */
package app.playlist.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

public final class PanelClickListener implements View.OnClickListener {

    public final PlaylistDetailActivity activity;

    public final LinearLayout panel;

    public final ImageView arrow;

    public PanelClickListener(PlaylistDetailActivity activity, LinearLayout panel, ImageView arrow) {
        this.activity = activity;
        this.panel = panel;
        this.arrow = arrow;
    }

    /**
     * Because this is a toggle, the result depends on the panel's current state in the activity,
     * so the same click may either open or close it.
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
