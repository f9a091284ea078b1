package app.rate;

import app.feed.holder.PostViewHolder;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;

/** A rate the viewer sets on a card's bar is sent as the selected action: the stars and the post's identifier. */
public final class RateChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final PostViewHolder holder;
    public final Post post;

    public RateChangeListener(PostViewHolder holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onRatingChanged(float rating) {
        holder.listener.onActionSelected((int) rating, post.getIdentifier());
    }
}
