package app.feed.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.PostActionListener;
import app.ui.bindings.PostCardBinding;
import app.ui.feed.PostRaterSummaryAdapter;

/** Full post card (layout post_card); its raters row keeps one layout manager and adapter across binds. */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final PostCardBinding binding;
    public final PostActionListener listener;
    /** The viewer, compared with post owners to show or hide the owner-only parts. */
    public final int currentUserId;
    public final LinearLayoutManager ratersLayoutManager;
    public final PostRaterSummaryAdapter ratersAdapter = new PostRaterSummaryAdapter();

    public PostViewHolder(View view, PostActionListener listener, int currentUserId) {
        super(view);
        this.binding = PostCardBinding.bind(view);
        this.listener = listener;
        this.currentUserId = currentUserId;
        this.ratersLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
    }
}
