package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout activity_post_detail. */
public final class PostDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final AppBarLayout appBarLayout;
    public final EditText commentInput;
    public final TextView bodyText;
    public final ConstraintLayout contentContainer;
    public final ProgressBar progressView;
    public final ProgressBar commentsProgress;
    public final RecyclerView ratersRecycler;
    public final CardView cameraBadge;
    public final TextView dateText;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout ghostAction;
    public final TextView rateCountText;
    public final TextView averageRateText;
    public final TextView rateLabel;
    public final ImageView mediaImage;
    public final ImageView optionsButton;
    public final ConstraintLayout footerView;
    public final TextView editedLabel;
    public final TextView nicknameText;
    public final ShapeableImageView ownerAvatar;
    public final CircleImageView userAvatar;
    public final TextView ratingCount;
    public final ConstraintLayout noCommentLayout;
    public final TextView rateText;
    public final TextView commentsCountText;
    public final View emojiButton;
    public final RecyclerView commentsRecyclerView;
    public final BaseRatingBar ratingBar;
    public final ConstraintLayout ratingArea;
    public final ImageView commentSend;
    public final ConstraintLayout privacyBadge;
    public final TextView usernameText;

    public PostDetailBinding(RelativeLayout root, ImageView backButton, AppBarLayout appBarLayout, EditText commentInput, TextView bodyText, ConstraintLayout contentContainer, ProgressBar progressView, ProgressBar commentsProgress, RecyclerView ratersRecycler, CardView cameraBadge, TextView dateText, LinearLayout actionsLayout, ConstraintLayout ghostAction, TextView rateCountText, TextView averageRateText, TextView rateLabel, ImageView mediaImage, ImageView optionsButton, ConstraintLayout footerView, TextView editedLabel, TextView nicknameText, ShapeableImageView ownerAvatar, CircleImageView userAvatar, TextView ratingCount, ConstraintLayout noCommentLayout, TextView rateText, TextView commentsCountText, View emojiButton, RecyclerView commentsRecyclerView, BaseRatingBar ratingBar, ConstraintLayout ratingArea, ImageView commentSend, ConstraintLayout privacyBadge, TextView usernameText) {
        this.root = root;
        this.backButton = backButton;
        this.appBarLayout = appBarLayout;
        this.commentInput = commentInput;
        this.bodyText = bodyText;
        this.contentContainer = contentContainer;
        this.progressView = progressView;
        this.commentsProgress = commentsProgress;
        this.ratersRecycler = ratersRecycler;
        this.cameraBadge = cameraBadge;
        this.dateText = dateText;
        this.actionsLayout = actionsLayout;
        this.ghostAction = ghostAction;
        this.rateCountText = rateCountText;
        this.averageRateText = averageRateText;
        this.rateLabel = rateLabel;
        this.mediaImage = mediaImage;
        this.optionsButton = optionsButton;
        this.footerView = footerView;
        this.editedLabel = editedLabel;
        this.nicknameText = nicknameText;
        this.ownerAvatar = ownerAvatar;
        this.userAvatar = userAvatar;
        this.ratingCount = ratingCount;
        this.noCommentLayout = noCommentLayout;
        this.rateText = rateText;
        this.commentsCountText = commentsCountText;
        this.emojiButton = emojiButton;
        this.commentsRecyclerView = commentsRecyclerView;
        this.ratingBar = ratingBar;
        this.ratingArea = ratingArea;
        this.commentSend = commentSend;
        this.privacyBadge = privacyBadge;
        this.usernameText = usernameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PostDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_post_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PostDetailBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.ageRestrictionTitle);
        AppBarLayout appBarLayout = RequiredViews.find(view, R.id.appBarLayout);
        EditText commentInput = RequiredViews.find(view, R.id.etComment);
        TextView bodyText = RequiredViews.find(view, R.id.fileNameTextView);
        ConstraintLayout contentContainer = RequiredViews.find(view, R.id.fileSizeLayout);
        ProgressBar progressView = RequiredViews.find(view, R.id.fileUploadProgressBar);
        ProgressBar commentsProgress = RequiredViews.find(view, R.id.fileUploadStatusProgressBar);
        RecyclerView ratersRecycler = RequiredViews.find(view, R.id.fileUploadStatusRecyclerView);
        CardView cameraBadge = RequiredViews.find(view, R.id.fileUploadTextView);
        TextView dateText = RequiredViews.find(view, R.id.fileUploadLabel);
        LinearLayout actionsLayout = RequiredViews.find(view, R.id.labelNotPressedView);
        ConstraintLayout ghostAction = RequiredViews.find(view, R.id.likeLayout);
        TextView rateCountText = RequiredViews.find(view, R.id.numberOfLikes);
        TextView averageRateText = RequiredViews.find(view, R.id.numberOfLikesTextView);
        TextView rateLabel = RequiredViews.find(view, R.id.numberOfLikesTitle);
        ImageView mediaImage = RequiredViews.find(view, R.id.photoOrVideoContent);
        ImageView optionsButton = RequiredViews.find(view, R.id.playImageView);
        ConstraintLayout footerView = RequiredViews.find(view, R.id.playbackTimeLayout);
        TextView editedLabel = RequiredViews.find(view, R.id.playbackTimeTextView);
        TextView nicknameText = RequiredViews.find(view, R.id.profileName);
        ShapeableImageView ownerAvatar = RequiredViews.find(view, R.id.profileImage);
        CircleImageView userAvatar = RequiredViews.find(view, R.id.profileImageCircle);
        TextView ratingCount = RequiredViews.find(view, R.id.rateCount);
        ConstraintLayout noCommentLayout = RequiredViews.find(view, R.id.rateLayout);
        TextView rateText = RequiredViews.find(view, R.id.rateTitle);
        TextView commentsCountText = RequiredViews.find(view, R.id.rateUsText);
        View emojiButton = RequiredViews.find(view, R.id.reactionIcon);
        RecyclerView commentsRecyclerView = RequiredViews.find(view, R.id.recyclerViewComments);
        BaseRatingBar ratingBar = RequiredViews.find(view, R.id.rvStarRating);
        ConstraintLayout ratingArea = RequiredViews.find(view, R.id.rvStarRatingContainer);
        ImageView commentSend = RequiredViews.find(view, R.id.searchIcon);
        ConstraintLayout privacyBadge = RequiredViews.find(view, R.id.srlPostDetail);
        TextView usernameText = RequiredViews.find(view, R.id.userName);
        return new PostDetailBinding((RelativeLayout) view, backButton, appBarLayout, commentInput, bodyText, contentContainer, progressView, commentsProgress, ratersRecycler, cameraBadge, dateText, actionsLayout, ghostAction, rateCountText, averageRateText, rateLabel, mediaImage, optionsButton, footerView, editedLabel, nicknameText, ownerAvatar, userAvatar, ratingCount, noCommentLayout, rateText, commentsCountText, emojiButton, commentsRecyclerView, ratingBar, ratingArea, commentSend, privacyBadge, usernameText);
    }
}
