package app.feed.holder;

import android.view.View;

import com.torletor.yedegar.domain.model.Post;

/** Kind 0 is the card's more button (the post's options), 1 its comment button, any other kind its rate box (the raters). */
public final class PostViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Post post;
    public final PostViewHolder holder;

    public PostViewClickListener(int kind, Post post, PostViewHolder holder) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    /** The comment button. */
    public PostViewClickListener(Post post, PostViewHolder holder) {
        this(1, post, holder);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                holder.listener.onLikeClick(post);
                return;
            case 1:
                holder.listener.onUserClick(post.getIdentifier());
                return;
            default:
                holder.listener.onPostClick(post);
        }
    }
}
