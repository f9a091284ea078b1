package app.feed.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.domain.model.Post;

/** Kind 0 is the card's follow button (the listener gets the row's position), any other kind its comment button (the post's identifier). */
public final class HolderActionListener implements View.OnClickListener {
    public final int kind;
    public final Post post;
    public final PostViewHolder holder;

    public HolderActionListener(PostViewHolder holder, int kind, Post post) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                holder.listener.onMediaClick(holder.getBindingAdapterPosition());
            }
        } else {
            holder.listener.onUserClick(post.getIdentifier());
        }
    }
}
