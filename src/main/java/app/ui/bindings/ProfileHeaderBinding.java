package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

/** View binding for layout profile_header. */
public final class ProfileHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView followers;
    public final ConstraintLayout followersLayout;
    public final TextView followings;
    public final ConstraintLayout followingsLayout;
    public final TextView posts;
    public final ConstraintLayout postsLayout;
    public final TextView nickname;
    public final ImageView locationIcon;
    public final ShapeableImageView profileImage;
    public final TextView rateOne;
    public final TextView rateTwo;
    public final ImageView pointsIcon;
    public final TextView locationText;
    public final TextView points;
    public final TextView username;

    public ProfileHeaderBinding(TextView followers, ConstraintLayout followersLayout, TextView followings, ConstraintLayout followingsLayout, TextView posts, ConstraintLayout postsLayout, TextView nickname, ImageView locationIcon, ShapeableImageView profileImage, TextView rateOne, TextView rateTwo, ImageView pointsIcon, TextView locationText, TextView points, TextView username) {
        // Built before the row is attached, so the top of the tree is the row root.
        this((ConstraintLayout) followers.getRootView(), followers, followersLayout, followings, followingsLayout, posts, postsLayout, nickname, locationIcon, profileImage, rateOne, rateTwo, pointsIcon, locationText, points, username);
    }

    private ProfileHeaderBinding(ConstraintLayout root, TextView followers, ConstraintLayout followersLayout, TextView followings, ConstraintLayout followingsLayout, TextView posts, ConstraintLayout postsLayout, TextView nickname, ImageView locationIcon, ShapeableImageView profileImage, TextView rateOne, TextView rateTwo, ImageView pointsIcon, TextView locationText, TextView points, TextView username) {
        this.root = root;
        this.followers = followers;
        this.followersLayout = followersLayout;
        this.followings = followings;
        this.followingsLayout = followingsLayout;
        this.posts = posts;
        this.postsLayout = postsLayout;
        this.nickname = nickname;
        this.locationIcon = locationIcon;
        this.profileImage = profileImage;
        this.rateOne = rateOne;
        this.rateTwo = rateTwo;
        this.pointsIcon = pointsIcon;
        this.locationText = locationText;
        this.points = points;
        this.username = username;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ProfileHeaderBinding bind(View view) {
        TextView followers = RequiredViews.find(view, R.id.followers);
        ConstraintLayout followersLayout = RequiredViews.find(view, R.id.followers_layout);
        TextView followings = RequiredViews.find(view, R.id.followings);
        ConstraintLayout followingsLayout = RequiredViews.find(view, R.id.followings_layout);
        TextView posts = RequiredViews.find(view, R.id.posts);
        ConstraintLayout postsLayout = RequiredViews.find(view, R.id.posts_layout);
        TextView nickname = RequiredViews.find(view, R.id.nickname);
        ImageView locationIcon = RequiredViews.find(view, R.id.location_icon);
        ShapeableImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        TextView rateOne = RequiredViews.find(view, R.id.rate);
        TextView rateTwo = RequiredViews.find(view, R.id.rate_count);
        ImageView pointsIcon = RequiredViews.find(view, R.id.points_icon);
        TextView locationText = RequiredViews.find(view, R.id.location_text);
        TextView points = RequiredViews.find(view, R.id.points);
        TextView username = RequiredViews.find(view, R.id.username);
        return new ProfileHeaderBinding((ConstraintLayout) view, followers, followersLayout, followings, followingsLayout, posts, postsLayout, nickname, locationIcon, profileImage, rateOne, rateTwo, pointsIcon, locationText, points, username);
    }
}
