package app.feed.holder;

import android.view.View;

import com.torletor.yedegar.domain.model.Post;

/** A long press on the card's rate box shows who rated the post, as a tap does. */
public final class RateLongClickListener implements View.OnLongClickListener {
    public final Post post;
    public final PostViewHolder holder;

    public RateLongClickListener(Post post, PostViewHolder holder) {
        this.post = post;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.listener.onPostClick(post);
        return true;
    }
}
