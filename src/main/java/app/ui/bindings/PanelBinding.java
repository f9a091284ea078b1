package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

/** View binding for layout user_profile_item. */
public final class PanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton editButton;
    public final ProgressBar loadingView;
    public final TextView followers;
    public final ConstraintLayout followersLayout;
    public final TextView followings;
    public final ConstraintLayout followingsLayout;
    public final MaterialButton followButton;
    public final MaterialButton playlistsButton;
    public final TextView posts;
    public final TextView nickname;
    public final MaterialButton location;
    public final ShapeableImageView profileImage;
    public final TextView rate;
    public final TextView rateCount;
    public final TextView messageText;
    public final MaterialButton unfollowButton;
    public final TextView points;
    public final TextView username;

    public PanelBinding(LinearLayout root, MaterialButton editButton, ProgressBar loadingView, TextView followers, ConstraintLayout followersLayout, TextView followings, ConstraintLayout followingsLayout, MaterialButton followButton, MaterialButton playlistsButton, TextView posts, TextView nickname, MaterialButton location, ShapeableImageView profileImage, TextView rate, TextView rateCount, TextView messageText, MaterialButton unfollowButton, TextView points, TextView username) {
        this.root = root;
        this.editButton = editButton;
        this.loadingView = loadingView;
        this.followers = followers;
        this.followersLayout = followersLayout;
        this.followings = followings;
        this.followingsLayout = followingsLayout;
        this.followButton = followButton;
        this.playlistsButton = playlistsButton;
        this.posts = posts;
        this.nickname = nickname;
        this.location = location;
        this.profileImage = profileImage;
        this.rate = rate;
        this.rateCount = rateCount;
        this.messageText = messageText;
        this.unfollowButton = unfollowButton;
        this.points = points;
        this.username = username;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_profile_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PanelBinding bind(View view) {
        MaterialButton editButton = RequiredViews.find(view, R.id.edit_button);
        ProgressBar loadingView = RequiredViews.find(view, R.id.posts_progress);
        TextView followers = RequiredViews.find(view, R.id.followers);
        ConstraintLayout followersLayout = RequiredViews.find(view, R.id.followers_layout);
        TextView followings = RequiredViews.find(view, R.id.followings);
        ConstraintLayout followingsLayout = RequiredViews.find(view, R.id.followings_layout);
        MaterialButton followButton = RequiredViews.find(view, R.id.follow_button);
        MaterialButton playlistsButton = RequiredViews.find(view, R.id.playlists_button);
        TextView posts = RequiredViews.find(view, R.id.posts);
        TextView nickname = RequiredViews.find(view, R.id.nickname);
        MaterialButton location = RequiredViews.find(view, R.id.location_icon);
        ShapeableImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        TextView rate = RequiredViews.find(view, R.id.rate);
        TextView rateCount = RequiredViews.find(view, R.id.rate_count);
        TextView messageText = RequiredViews.find(view, R.id.location_text);
        MaterialButton unfollowButton = RequiredViews.find(view, R.id.unfollow_button);
        TextView points = RequiredViews.find(view, R.id.points);
        TextView username = RequiredViews.find(view, R.id.username);
        return new PanelBinding((LinearLayout) view, editButton, loadingView, followers, followersLayout, followings, followingsLayout, followButton, playlistsButton, posts, nickname, location, profileImage, rate, rateCount, messageText, unfollowButton, points, username);
    }
}
