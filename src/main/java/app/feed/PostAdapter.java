/*
 * Shows a list of posts in a RecyclerView, either as compact thumbnails or as full cards, with
 * viewMode choosing one layout for every row. Posts live in an AsyncListDiffer fed through
 * submitPosts, and every lookup reads its current list. getItemViewType returns viewMode for each
 * row, onCreateViewHolder turns that type into a holder, and toggleViewMode flips the mode and
 * forces a full rebind. A full card bind loads images, wires gesture and click listeners, and sets
 * owner, privacy, comment and rating views from the post and the viewer's id. A payload bind
 * refreshes only the text, visibility and rating parts.
 */
package app.feed;

import app.ui.actions.ActionClickListener;

import views.ViewUtils;

import app.explore.dispatch.PostGestureAction;

import app.home.actions.HomeDeferredPostAction;

import app.ui.actions.MultiClickListener;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.components.ComponentFactory;

import app.diff.PostDiffCallback;

import app.gesture.GestureSpec;
import app.gesture.GestureTouchListener;

import app.identity.DateFormatter;


import app.rate.RateChangeListener;


import app.text.StringUtils;

import app.ui.feed.ContentClickListener;

import app.ui.bindings.PostCardBinding;

import app.layout.ViewInflater;

import kotlin.Pair;

import com.torletor.yedegar.domain.model.Media;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.List;

import app.feed.holder.CompactPostViewHolder;
import app.feed.holder.EmptyPostViewHolder;
import app.feed.holder.HolderActionListener;
import app.feed.holder.PostButtonListener;
import app.feed.holder.PostClickListener;
import app.feed.holder.PostTapListener;
import app.feed.holder.PostViewClickListener;
import app.feed.holder.PostViewHolder;
import app.feed.holder.RateLongClickListener;

public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every holder created in onCreateViewHolder, which routes the card's clicks back
     * through it.
     */
    public final PostActionListener listener;
    /**
     * Viewer's id, passed to full-card holders and compared with the post owner's id to decide on
     * private details, the privacy icon and the follow button.
     */
    public final int currentUserId;

    /**
     * 0 selects the compact thumbnail layout and 1 the full card. It is returned as the view type
     * for every row, so it also decides which holder class each bind casts to.
     */
    public int viewMode;
    /** The position the list was switched at; back returns the grid there. */
    public int mode;
    public int pendingMode;

    /* ------------------------------------------------------------ */
    /* Diff                                                         */
    /* ------------------------------------------------------------ */

    public final AsyncListDiffer<Post> differ =
            new AsyncListDiffer<>(this, PostDiffCallback.INSTANCE);

    /* ------------------------------------------------------------ */
    /* Constructor                                                  */
    /* ------------------------------------------------------------ */

    public PostAdapter(PostActionListener listener, int currentUserId) {
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    /* ------------------------------------------------------------ */
    /* Core RecyclerView                                            */
    /* ------------------------------------------------------------ */

    @Override
    public int getItemCount() {
        // Counts the list the differ has applied, which may still be the old one while a submitted
        // list is being diffed.
        return differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        Post post = differ.getCurrentList().get(position);
        // Id is the hash of createdAt followed by identifier, e.g. "1700" and "abc" hash
        // "1700abc". Pairs that concatenate to the same text, such as "12"+"3" and "1"+"23", get
        // the same id. The id only matters when stable ids are enabled.
        return (post.getCreatedAt() + post.getIdentifier()).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        notifyCurrentList();
        // Every row reports the same type, so a mode change has to rebind the whole list rather
        // than single items.
        return viewMode;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The post is looked up by the holder's current adapter position in the differ's list.
        Post post = differ.getCurrentList().get(holder.getBindingAdapterPosition());

        // Relies on holders having been created for the same viewMode, since the type passed to
        // onCreateViewHolder is viewMode.
        if (viewMode == 0) {

            CompactPostViewHolder img = ((CompactPostViewHolder) holder);

            // The address stays empty when the post has no media or its first media has no
            // thumbnail.
            String imgAddress = "";
            List<Media> medias = post.getMedias();
            Media media = medias.isEmpty() ? null : medias.get(0);

            if (media != null && media.getThumbnail() != null)
                imgAddress = media.getThumbnail();

            CustomGlideModule.ImageLoader.loadThumbnailImage(imgAddress, (ImageView) img.binding.image);

            // Thumbnail taps go to an ActionClickListener bound to this holder with its action
            // code.
            img.binding.image.setOnClickListener(new ActionClickListener(img, 13));

        } else {

            final PostViewHolder holdR = ((PostViewHolder) holder);

            PostCardBinding binding = holdR.binding;
            // Any exception while loading the first media is printed and the image is cleared. The
            // rest of the card still binds.
            try {
                // first() throws on an empty list, so a post with no media ends up in the catch
                // below with a cleared image.
                CustomGlideModule.ImageLoader.loadImage(
                        CollectionsKt.first(post.getMedias()).getMedia(),
                        binding.postImage);
            } catch (Exception e) {
                e.printStackTrace();
                binding.postImage.setImageDrawable(null);
            }


            /* ---------------- GESTURE DISPATCH ---------------- */

            PostActionListener postActionListener = (PostActionListener) holdR.listener;

            // The builder is taken from the host on each bind and turned into one touch listener,
            // after which it is marked disposed. If the host hands back a builder that was already
            // used, the bind throws IllegalStateException.
            GestureSpec.Builder builder = postActionListener.getBuilder();
            View targetView = binding.postImage;

            PostGestureAction eventHandler = new PostGestureAction(holdR, 5, post);

            if (builder.disposed) throw new IllegalStateException("Builder already disposed");
            if (builder.disposed) throw new IllegalStateException("Builder already disposed");
            // An unset config falls back to the shared default before the listener is built.
            if (builder.config == null) builder.config = GestureSpec.DEFAULT_CONFIG;
            // Touches on the post image go to a PostGestureAction bound to this holder and post.
            targetView.setOnTouchListener(new GestureTouchListener(builder.host, targetView, builder.config, eventHandler));
            builder.disposed = true;


            // The source badge is shown only for posts not taken with the camera.
            binding.sourceBadge.setVisibility(post.isFromCamera() ? View.GONE : View.VISIBLE);

            String profilePath =
                    post.getOwner().getProfilePicture();

            // An empty profile path shows a fixed drawable instead of loading an image.
            if (profilePath.length() > 0)
                CustomGlideModule.ImageLoader
                        .loadProfileImage(profilePath, binding.profileImage);
            else
                binding.profileImage.setImageResource(2131231394);

            if (!post.isGhost()) {
                // The pair's first value fills the owner's rate text and its second the rate
                // count; ghost posts leave both views unset.
                Pair<String, String> _rate = post.getOwner().extractUserRate();
                binding.ownerRateText.setText((CharSequence) _rate.getFirst());
                binding.ownerRateCountText.setText((CharSequence) _rate.getSecond());
            }

            // Hidden for ghost posts and for private posts of another user. E.g. a private post by
            // user 7 is hidden to viewer 3 but visible to viewer 7.
            binding.nicknameText.setVisibility(
                    post.isGhost() || (
                            post.isPrivate() &&
                                    post.getOwner().getUserId() != holdR.currentUserId
                    )
                            ? View.GONE : View.VISIBLE);

            // Owner details are hidden when the post is ghost, or private and owned by someone
            // else.
            binding.ownerDetails.setVisibility((post.isGhost() || post.isPrivate() &&
                    post.getOwner().getUserId() != holdR.currentUserId)
                    ? View.GONE : View.VISIBLE);


            String icon = "";
            // Ghost takes priority over private when both are set, so such a post gets the ghost
            // icon.
            if (post.isGhost()) icon = "👻";
            else if (post.isPrivate()) icon = "🥷";

            binding.privacyIcon.setText(icon);
            // Only the owner sees the icon: a ghost or private post by user 7 shows it to viewer 7
            // and hides it from everyone else.
            binding.privacyIcon.setVisibility(
                    (post.isGhost() || post.isPrivate()) &&
                            post.getOwner().getUserId() == holdR.currentUserId
                            ? View.VISIBLE : View.GONE);

            String username = post.getOwner().getUsername();

            // A non-empty username is shown with an "@" prefix; an empty one hides the view.
            if (username.length() > 0) {
                binding.usernameText.setText("@" + post.getOwner().getUsername());
                ViewUtils.show(binding.usernameText);
            } else
                ViewUtils.hide(binding.usernameText);

            // The follow button is offered only for another user's non-ghost post whose owner is
            // not already followed.
            binding.followButton.setVisibility(post.getOwner().getUserId() == holdR.currentUserId
                    || post.getOwner().isFollowed()
                    || post.isGhost()
                    ? View.GONE : View.VISIBLE);

            binding.followButton.setOnClickListener(
                    new PostButtonListener(0, post, holdR));


            binding.nicknameText.setText(post.getOwner().getNickname());

            // createdAt is read as a decimal number; text that does not parse throws
            // NumberFormatException and stops the bind.
            long timeStamp = Long.parseLong(
                    post.getCreatedAt());
            binding.dateText.setText(DateFormatter.formatTimestamp(timeStamp));


            if (post.getBody().length() > 0) {
                // Link taps in the body are handed to a HomeDeferredPostAction for this post.
                SpannableString body = DateFormatter.linkifyBody(
                        post.getBody(), new HomeDeferredPostAction(holdR, 1, post));

                // LinkMovementMethod lets clickable spans in the body receive taps; set before the
                // text so the spannable is shown with it in place.
                binding.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.bodyText.setText(body, TextView.BufferType.SPANNABLE);
                ViewUtils.show(binding.bodyText);

            } else {

                ViewUtils.hide(binding.bodyText);
            }

            // The comment area appears only when commenting is allowed, with the count written as
            // plain digits.
            if (post.getCanComment()) {
                ViewUtils.show(binding.commentContainer);
                binding.commentCountText.setText(String.valueOf(post.getCommentsCount()));
                binding.commentButton.setOnClickListener(new HolderActionListener(holdR, 1, post));
            } else {
                ViewUtils.hide(binding.commentContainer);
            }

            // The interaction bar stays visible if either rating or commenting is allowed.
            if (post.getCanRate() || post.getCanComment()) {
                ViewUtils.show(binding.interactionBar);
            } else
                ViewUtils.hide(binding.interactionBar);

            binding.moreButton.setOnClickListener(new PostViewClickListener(0, post, holdR));
            binding.nicknameText.setOnClickListener(
                    new PostTapListener(holdR, post, 0));

            binding.shareButton.setOnClickListener(
                    new PostClickListener(1, post, holdR));

            binding.saveButton.setOnClickListener(
                    new PostButtonListener(1, post, holdR));

            // The raters list reuses the layout manager and adapter owned by the holder, so
            // binding only swaps its data below.
            binding.ratersList.setLayoutManager(
                    holdR.ratersLayoutManager);
            binding.ratersList.setAdapter(
                    holdR.ratersAdapter);

            binding.ratersButton.setOnClickListener(new ContentClickListener(
                    holdR, 2, post)
            );


            holdR.ratersAdapter.setSummaries(post.getRaters());

            // The whole rating section, raters list included, is shown only when rating is
            // allowed.
            if (post.getCanRate()) {

                ViewUtils.show(binding.ratersList);
                ViewUtils.show(binding.rateDivider);
                ViewUtils.show(binding.rateContainer);
                binding.rateCountText.setText(
                        String.valueOf(post.getRateCount()));

                // The bar shows the viewer's own rating, while the text next to it shows the
                // post's overall rate.
                binding.ratingBar.setRating(post.getMyRate());
                binding.rateValueText.setText(
                        StringUtils.truncate(3, String.valueOf(post.getRate())));

                // Once the viewer has rated, the bar becomes a read-only indicator. E.g. myRate 0
                // leaves it editable, while myRate 4 locks it.
                if (post.getMyRate() >= 1) {
                    binding.ratingBar.setIsIndicator(true);
                    binding.ratingBar.setClickable(false);
                    binding.ratingBar.setFocusable(false);
                } else {
                    binding.ratingBar.setIsIndicator(false);
                    binding.ratingBar.setClickable(true);
                    binding.ratingBar.setFocusable(true);
                }


                // Listeners are reattached on every bind so they hold the post now shown in this
                // recycled holder.
                binding.ratingBar.setOnRatingChangeListener(
                        new RateChangeListener(holdR, post));

                binding.rateContainer.setOnLongClickListener(
                        new RateLongClickListener(
                                post, holdR));

                binding.rateContainer.setOnClickListener(
                        new PostClickListener(post, holdR));


            } else {
                ViewUtils.hide(binding.ratersList);
                ViewUtils.hide(binding.rateDivider);
                ViewUtils.hide(binding.rateContainer);
            }

            // Badge taps go to a MultiClickListener bound to this holder with its action code.
            binding.sourceBadge.setOnClickListener(
                    new MultiClickListener(holdR, 15));


        }
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            int position,
            List<Object> payloads) {

        // An empty payload list means a full bind. Any non-empty list triggers the same partial
        // refresh, and its contents are not read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Post post = differ.getCurrentList().get(holder.getBindingAdapterPosition());
            // The partial refresh only applies to full cards; in compact mode a payload bind
            // changes nothing.
            if (viewMode == 1) {

                // Images and the gesture listener are not touched here, so no builder is taken
                // from the host.
                final PostViewHolder holdR = ((PostViewHolder) holder);

                PostCardBinding bind = holdR.binding;

                if (post.getOwner().getUsername().length() > 0) {
                    bind.usernameText.setText(ComponentFactory.concatStrings("@",
                            post.getOwner().getUsername()));
                    ViewUtils.show(bind.usernameText);
                } else
                    ViewUtils.hide(bind.usernameText);


                if (!post.isGhost()) {
                    Pair<String, String> _rate = post.getOwner().extractUserRate();
                    bind.ownerRateText.setText((CharSequence) _rate.getFirst());
                    bind.ownerRateCountText.setText((CharSequence) _rate.getSecond());
                }

                bind.nicknameText.setVisibility(
                        post.isGhost() || (
                                post.isPrivate() &&
                                        post.getOwner().getUserId() != holdR.currentUserId
                        )
                                ? View.GONE : View.VISIBLE);

                // The same rule as the full bind, written positively: shown for non-ghost posts
                // that are public or owned by the viewer.
                bind.ownerDetails.setVisibility((
                        !post.isGhost() && (
                                !post.isPrivate() ||
                                        (post.isPrivate() && post.getOwner().getUserId() ==
                                                holdR.currentUserId))) ? View.VISIBLE : View.GONE);


                String icon = "";
                if (post.isGhost()) icon = "👻";
                else if (post.isPrivate()) icon = "🥷";

                bind.privacyIcon.setText(icon);
                bind.privacyIcon.setVisibility(
                        (post.isGhost() || post.isPrivate()) &&
                                post.getOwner().getUserId() == holdR.currentUserId
                                ? View.VISIBLE : View.GONE);

                bind.nicknameText.setText(post.getOwner().getNickname());

                // The same condition as the full bind after negation: another user's non-ghost
                // post whose owner is not yet followed.
                bind.followButton.setVisibility(post.getOwner().getUserId() != holdR.currentUserId
                        && !post.getOwner().isFollowed()
                        && !post.isGhost()
                        ? View.VISIBLE : View.GONE);

                // In this path follow taps go to a HolderActionListener rather than a
                // PostButtonListener.
                bind.followButton.setOnClickListener(
                        new HolderActionListener(holdR, 0, post));


                long timeStamp = Long.parseLong(
                        post.getCreatedAt());
                bind.dateText.setText(DateFormatter.formatTimestamp(timeStamp));


                if (post.getBody().length() > 0) {
                    SpannableString body = DateFormatter.linkifyBody(
                            post.getBody(), new HomeDeferredPostAction(holdR, 1, post));

                    bind.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
                    bind.bodyText.setText(body, TextView.BufferType.SPANNABLE);
                    ViewUtils.show(bind.bodyText);

                } else {
                    ViewUtils.hide(bind.bodyText);
                }

                if (post.getCanComment()) {
                    ViewUtils.show(bind.commentContainer);
                    bind.commentCountText.setText(String.valueOf(post.getCommentsCount()));
                    bind.commentButton.setOnClickListener(new PostViewClickListener(post, holdR));

                } else {
                    ViewUtils.hide(bind.commentContainer);
                }

                if (post.getCanRate() || post.getCanComment()) {
                    ViewUtils.show(bind.interactionBar);
                } else
                    ViewUtils.hide(bind.interactionBar);

                bind.moreButton.setOnClickListener(new PostTapListener(post, holdR));
                bind.nicknameText.setOnClickListener(
                        new PostClickListener(2, post, holdR));

                bind.shareButton.setOnClickListener(
                        new PostClickListener(1, post, holdR));
                bind.saveButton.setOnClickListener(
                        new PostButtonListener(2, post, holdR));


                // Raters are replaced even when rating is off, though the list is then hidden.
                holdR.ratersAdapter.setSummaries(post.getRaters());

                if (post.getCanRate()) {

                    ViewUtils.show(bind.ratersList);
                    ViewUtils.show(bind.rateDivider);
                    ViewUtils.show(bind.rateContainer);
                    bind.rateCountText.setText(String.
                            valueOf(post.getRateCount()));
                    bind.ratingBar.setRating(post.getMyRate());

                    bind.rateValueText.setText(StringUtils.truncate(3,
                            String.valueOf(post.getRate())));

                    // Same lock rule as the full bind: any own rating of 1 or more makes the bar
                    // read-only.
                    if (post.getMyRate() >= 1) {
                        bind.ratingBar.setIsIndicator(true);
                        bind.ratingBar.setClickable(false);
                        bind.ratingBar.setFocusable(false);
                    } else {
                        bind.ratingBar.setIsIndicator(false);
                        bind.ratingBar.setClickable(true);
                        bind.ratingBar.setFocusable(true);
                    }


                    bind.ratingBar.setOnRatingChangeListener(
                            new RateChangeListener(holdR, post));


                    bind.rateContainer.setOnLongClickListener(
                            new RateLongClickListener(
                                    post, holdR));

                    bind.rateContainer.setOnClickListener(
                            new PostViewClickListener(2, post, holdR));

                } else {
                    ViewUtils.hide(bind.ratersList);
                    ViewUtils.hide(bind.rateDivider);
                    ViewUtils.hide(bind.rateContainer);
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        Object listener = this.listener;
        // Type 0 builds a compact holder and type 1 a full card holder that also gets the viewer's
        // id. Any other type gets an empty holder with no listener.
        if (viewType == 0) {
            return new CompactPostViewHolder(ViewInflater.inflate(parent, 2131558518, parent, false, "inflate(...)"), (PostActionListener) listener);
        } else if (viewType == 1) {
            return new PostViewHolder(ViewInflater.inflate(parent, 2131558451, parent, false, "inflate(...)"), (PostActionListener) listener, currentUserId);
        } else {
            return new EmptyPostViewHolder(ViewInflater.inflate(parent, 2131558519, parent, false, "inflate(...)"));
        }
    }

    /* ------------------------------------------------------------ */
    /* Data                                                         */
    /* ------------------------------------------------------------ */

    public void submitPosts(List<Post> list) {
        // The new list replaces the current one only after the diff finishes, and item changes are
        // then reported to this adapter.
        differ.submitList(list);
    }

    public void notifyCurrentList() {
        if (differ.getCurrentList().isEmpty()) return;
        List<Post> list = differ.getCurrentList();
        CollectionsKt.first(list);
    }

    public void toggleViewMode() {

        // Flips 0 to 1 and anything else to 0, e.g. 1 becomes 0 and 2 also becomes 0.
        viewMode = (viewMode == 0) ?
                1 : 0;
        // A full data-set change is needed because every row's view type changes at once, so all
        // holders must be recreated for the new layout.
        notifyDataSetChanged();
    }

}
