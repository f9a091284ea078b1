/*
 * Hides the activity's floating action button while a list scrolls down and shows it otherwise. It
 * reaches the button through the activity's view binding on every scroll event.
 */
package app.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.ui.view.direct.DirectActivity;

import s7.j_2;

public final class DirectScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Kept so each scroll event can fetch the activity's current binding.
     */
    public final DirectActivity activity;

    public DirectScrollListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        j_2.f("recyclerView", recyclerView);
        DirectActivity directActivity = this.activity;
        // Scrolling down and scrolling up toggle the button in opposite directions
        if (dy > 0) {
            int initialValue = DirectActivity.INITIAL_VALUE;
            directActivity.getBinding().fab.hide(null);
        } else {
            int initialValue = DirectActivity.INITIAL_VALUE;
            directActivity.getBinding().fab.show(null);
        }
    }
}
