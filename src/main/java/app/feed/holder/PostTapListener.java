package app.feed.holder;

import android.view.View;

import com.torletor.yedegar.domain.model.Post;

/** Kind 0 is the owner's nickname (opens the owner's profile), any other kind the more button (the post's options). */
public final class PostTapListener implements View.OnClickListener {
    public final int kind;
    public final Post post;
    public final PostViewHolder holder;

    public PostTapListener(PostViewHolder holder, Post post, int kind) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    /** The more button. */
    public PostTapListener(Post post, PostViewHolder holder) {
        this(holder, post, 1);
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            holder.listener.onProfileClick(post.getOwner());
        } else {
            holder.listener.onLikeClick(post);
        }
    }
}
