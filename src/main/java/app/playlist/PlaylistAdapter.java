/*
 * Shows each PlaylistItem in items as a row with its title. A click anywhere on the row passes the
 * item's identifier to listener through PlaylistClickHandler kind 0. The row's views are checked
 * once in PlaylistViewHolder, so binding only sets the text and the click handler.
 */
package app.playlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionHandler;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.PlaylistItem;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActionHandler listener;
    /**
     * Starts empty, so getItemCount returns 0 until items are added.
     */
    public final ArrayList<PlaylistItem> items;

    public PlaylistAdapter(ActionHandler listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e, int i) {
        PlaylistViewHolder viewHolder = (PlaylistViewHolder) e;
        int position = viewHolder.getBindingAdapterPosition();
        Object get = this.items.get(position);
        s7.j_2.e("get(...)", get);
        PlaylistItem playlistItem = (PlaylistItem) get;
        H.f_2 binding = viewHolder.binding;
        ((TextView) binding.t).setText(playlistItem.getTitle());
        // A new handler is created at every bind and captures this row's item, so a recycled view
        // does not report the item it showed before.
        PlaylistClickHandler handler = new PlaylistClickHandler(this, 0, playlistItem);
        ((RelativeLayout) binding.s).setOnClickListener(handler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        s7.j_2.f("parent", parent);
        int layoutRes = 2131558457;
        View inflate = app.layout.ViewInflater.inflate(parent, layoutRes, parent, false, "inflate(...)");
        return new PlaylistViewHolder(inflate);
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final H.f_2 binding;

        /**
         * Throws NullPointerException naming the first missing view; id records which lookup
         * failed, so a layout that has options but lacks textViewTitle reports textViewTitle.
         */
        public PlaylistViewHolder(View view) {
            super(view);
            int id = R.id.options;
            // The options image only has to exist; it is not kept in the binding.
            if ((ImageView) F4.b_2.m(view, id) != null) {
                id = R.id.textViewTitle;
                TextView textView = (TextView) F4.b_2.m(view, id);
                if (textView != null) {
                    this.binding = new H.f_2((RelativeLayout) view, 8, textView);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
