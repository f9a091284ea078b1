package app.feed.holder;

import android.view.View;

import com.torletor.yedegar.domain.model.Post;

/** Kind 0 is the rate box (the raters), 1 the share button (the post's options, where sharing is), any other kind the owner's nickname. */
public final class PostClickListener implements View.OnClickListener {
    public final int kind;
    public final Post post;
    public final PostViewHolder holder;

    public PostClickListener(int kind, Post post, PostViewHolder holder) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    /** The rate box. */
    public PostClickListener(Post post, PostViewHolder holder) {
        this(0, post, holder);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                holder.listener.onPostClick(post);
                return;
            case 1:
                holder.listener.onLikeClick(post);
                return;
            default:
                holder.listener.onProfileClick(post.getOwner());
        }
    }
}
