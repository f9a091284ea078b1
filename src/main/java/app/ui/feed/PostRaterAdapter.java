/*
 * Lists the users who rated a post, each with picture, nickname, "@username" and rating. Rows come
 * from an AsyncListDiffer built with PostRaterDiffCallback. The count and every bind read the
 * differ's current list, so the list is replaced through the differ rather than edited in place.
 * Each bind attaches a click listener carrying that row's rater, and each holder looks up its four
 * views once, when it is created.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentFactory;
import app.contacts.ClickHandler;
import app.diff.PostRaterDiffCallback;
import app.layout.ViewInflater;
import app.ui.holders.PostRaterClickListener;

import com.google.android.gms.internal.measurement.d2_2;
import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.PostRater;
import com.torletor.yedegar.util.CustomGlideModule;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adapter for the list of users who rated a post.
 */
public final class PostRaterAdapter extends RecyclerView.Adapter {

    public final AsyncListDiffer<PostRater> differ;
    public final ClickHandler listener;

    public PostRaterAdapter(ClickHandler clickHandler) {
        this.listener = clickHandler;
        // Passing this adapter to the differ lets the differ deliver the change notifications for
        // computed list differences to it.
        this.differ = new AsyncListDiffer<>(this, PostRaterDiffCallback.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PostRaterViewHolder postRaterViewHolder = (PostRaterViewHolder) viewHolder;
        PostRater postRater = PostRaterAdapter.this.differ.getCurrentList().get(postRaterViewHolder.getBindingAdapterPosition());
        // The picture is requested only when its string is non-empty.
        if (postRater.getProfilePicture().length() > 0) {
            CustomGlideModule.ImageLoader.loadProfileImage(postRater.getProfilePicture(), (CircleImageView) postRaterViewHolder.binding.c);
        }
        ((TextView) postRaterViewHolder.binding.a).setText(postRater.getNickname());
        ((TextView) postRaterViewHolder.binding.d).setText(ComponentFactory.concatStrings("@", postRater.getUsername()));
        ((BaseRatingBar) postRaterViewHolder.binding.b).setRating(postRater.getRate());
        // A fresh listener per bind keeps the click tied to the rater now shown in a recycled row.
        postRaterViewHolder.itemView.setOnClickListener(new PostRaterClickListener(this, 2, postRater));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PostRaterViewHolder(ViewInflater.inflate(viewGroup, R.layout.post_rater_item, viewGroup, false, "inflate(...)"));
    }

    public static final class PostRaterViewHolder extends RecyclerView.ViewHolder {

        public final d2_2 binding;

        public PostRaterViewHolder(View view) {
            super(view);
            // i always holds the id currently being looked up, so when a lookup returns null the
            // exception names that view. Views are checked in order: nickname, rating bar,
            // picture, username.
            int i = R.id.nickName_tv;
            TextView textView = (TextView) F4.b_2.m(view, R.id.nickName_tv);
            if (textView != null) {
                i = R.id.rate_rt;
                BaseRatingBar baseRatingBar = (BaseRatingBar) F4.b_2.m(view, R.id.rate_rt);
                if (baseRatingBar != null) {
                    i = R.id.rater_profile_civ;
                    CircleImageView circleImageView = (CircleImageView) F4.b_2.m(view, R.id.rater_profile_civ);
                    if (circleImageView != null) {
                        i = R.id.username_tv;
                        TextView textView2 = (TextView) F4.b_2.m(view, R.id.username_tv);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new d2_2(textView, baseRatingBar, circleImageView, textView2);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null. For example, a layout
            // without the rating bar reports that view's resource name here instead of failing
            // later in a bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
