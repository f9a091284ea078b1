package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout post_card. */
public final class PostCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView postImage;
    public final TextView sourceBadge;
    public final CircleImageView profileImage;
    public final TextView ownerRateText;
    public final TextView ownerRateCountText;
    public final TextView nicknameText;
    public final LinearLayout ownerDetails;
    public final TextView privacyIcon;
    public final TextView usernameText;
    public final MaterialButton followButton;
    public final TextView dateText;
    public final TextView bodyText;
    public final TextView commentCountText;
    public final ImageView commentButton;
    public final LinearLayout commentContainer;
    public final LinearLayout interactionBar;
    public final ImageView moreButton;
    public final ImageView shareButton;
    public final ImageView saveButton;
    public final RecyclerView ratersList;
    public final ImageView ratersButton;
    public final LinearLayout rateContainer;
    public final TextView rateCountText;
    public final BaseRatingBar ratingBar;
    public final TextView rateValueText;
    public final View rateDivider;

    public PostCardBinding(LinearLayout root, ImageView postImage, TextView sourceBadge, CircleImageView profileImage, TextView ownerRateText, TextView ownerRateCountText, TextView nicknameText, LinearLayout ownerDetails, TextView privacyIcon, TextView usernameText, MaterialButton followButton, TextView dateText, TextView bodyText, TextView commentCountText, ImageView commentButton, LinearLayout commentContainer, LinearLayout interactionBar, ImageView moreButton, ImageView shareButton, ImageView saveButton, RecyclerView ratersList, ImageView ratersButton, LinearLayout rateContainer, TextView rateCountText, BaseRatingBar ratingBar, TextView rateValueText, View rateDivider) {
        this.root = root;
        this.postImage = postImage;
        this.sourceBadge = sourceBadge;
        this.profileImage = profileImage;
        this.ownerRateText = ownerRateText;
        this.ownerRateCountText = ownerRateCountText;
        this.nicknameText = nicknameText;
        this.ownerDetails = ownerDetails;
        this.privacyIcon = privacyIcon;
        this.usernameText = usernameText;
        this.followButton = followButton;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.commentCountText = commentCountText;
        this.commentButton = commentButton;
        this.commentContainer = commentContainer;
        this.interactionBar = interactionBar;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.ratersList = ratersList;
        this.ratersButton = ratersButton;
        this.rateContainer = rateContainer;
        this.rateCountText = rateCountText;
        this.ratingBar = ratingBar;
        this.rateValueText = rateValueText;
        this.rateDivider = rateDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PostCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.post_card, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PostCardBinding bind(View view) {
        ImageView postImage = RequiredViews.find(view, R.id.post_image);
        TextView sourceBadge = RequiredViews.find(view, R.id.source_badge);
        CircleImageView profileImage = RequiredViews.find(view, R.id.post_owner_image);
        TextView ownerRateText = RequiredViews.find(view, R.id.owner_rate);
        TextView ownerRateCountText = RequiredViews.find(view, R.id.owner_rate_count);
        TextView nicknameText = RequiredViews.find(view, R.id.post_nickname);
        LinearLayout ownerDetails = RequiredViews.find(view, R.id.owner_details);
        TextView privacyIcon = RequiredViews.find(view, R.id.privacy_icon);
        TextView usernameText = RequiredViews.find(view, R.id.post_username);
        MaterialButton followButton = RequiredViews.find(view, R.id.post_follow);
        TextView dateText = RequiredViews.find(view, R.id.post_date);
        TextView bodyText = RequiredViews.find(view, R.id.post_body);
        TextView commentCountText = RequiredViews.find(view, R.id.comment_count);
        ImageView commentButton = RequiredViews.find(view, R.id.comment_button);
        LinearLayout commentContainer = RequiredViews.find(view, R.id.comment_container);
        LinearLayout interactionBar = RequiredViews.find(view, R.id.interaction_bar);
        ImageView moreButton = RequiredViews.find(view, R.id.more_button);
        ImageView shareButton = RequiredViews.find(view, R.id.post_share);
        ImageView saveButton = RequiredViews.find(view, R.id.post_save);
        RecyclerView ratersList = RequiredViews.find(view, R.id.raters_list);
        ImageView ratersButton = RequiredViews.find(view, R.id.raters_button);
        LinearLayout rateContainer = RequiredViews.find(view, R.id.rate_container);
        TextView rateCountText = RequiredViews.find(view, R.id.post_rate_count);
        BaseRatingBar ratingBar = RequiredViews.find(view, R.id.rating_bar);
        TextView rateValueText = RequiredViews.find(view, R.id.rate_value);
        View rateDivider = RequiredViews.find(view, R.id.rate_divider);
        return new PostCardBinding((LinearLayout) view, postImage, sourceBadge, profileImage, ownerRateText, ownerRateCountText, nicknameText, ownerDetails, privacyIcon, usernameText, followButton, dateText, bodyText, commentCountText, commentButton, commentContainer, interactionBar, moreButton, shareButton, saveButton, ratersList, ratersButton, rateContainer, rateCountText, ratingBar, rateValueText, rateDivider);
    }
}
