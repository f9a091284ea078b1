package app.explore.dispatch;

import app.feed.holder.PostViewHolder;
import app.gesture.GestureSpec;

import com.torletor.yedegar.domain.model.Post;

/** Gestures on a card's media: a long press opens the post; taps are left to the card's other controls. */
public final class PostGestureAction implements GestureSpec.Handler {
    public final PostViewHolder holder;
    public final int kind;
    public final Post post;

    public PostGestureAction(PostViewHolder holder, int kind, Post post) {
        this.holder = holder;
        this.kind = kind;
        this.post = post;
    }

    @Override
    public void onGesture(int gesture) {
        if (gesture == GestureSpec.LONG_PRESS) {
            holder.listener.onPostLongClick(post);
        }
    }
}
