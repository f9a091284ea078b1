package app.feed.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Placeholder row (layout post_empty_item) for a view type the adapter does not know. */
public final class EmptyPostViewHolder extends RecyclerView.ViewHolder {
    public EmptyPostViewHolder(View view) {
        super(view);
    }
}
