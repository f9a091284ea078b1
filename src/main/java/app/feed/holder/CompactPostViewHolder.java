package app.feed.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.PostActionListener;
import app.ui.bindings.PostCompactItemBinding;

/** Thumbnail cell of the grid (layout post_compact_item); a tap tells the listener its position. */
public final class CompactPostViewHolder extends RecyclerView.ViewHolder {
    public final PostCompactItemBinding binding;
    public final PostActionListener listener;

    public CompactPostViewHolder(View view, PostActionListener listener) {
        super(view);
        this.binding = PostCompactItemBinding.bind(view);
        this.listener = listener;
    }
}
