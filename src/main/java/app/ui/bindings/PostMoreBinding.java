package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout sheet_post_more. */
public final class PostMoreBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ConstraintLayout blockButton;
    public final ConstraintLayout editButton;
    public final ConstraintLayout followButton;
    public final ConstraintLayout muteButton;
    public final ConstraintLayout profileButton;
    public final ConstraintLayout shareButton;
    public final ConstraintLayout unfollowButton;

    public PostMoreBinding(RelativeLayout root, ConstraintLayout blockButton, ConstraintLayout editButton, ConstraintLayout followButton, ConstraintLayout muteButton, ConstraintLayout profileButton, ConstraintLayout shareButton, ConstraintLayout unfollowButton) {
        this.root = root;
        this.blockButton = blockButton;
        this.editButton = editButton;
        this.followButton = followButton;
        this.muteButton = muteButton;
        this.profileButton = profileButton;
        this.shareButton = shareButton;
        this.unfollowButton = unfollowButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PostMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_post_more, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PostMoreBinding bind(View view) {
        ConstraintLayout blockButton = RequiredViews.find(view, R.id.block_button);
        ConstraintLayout editButton = RequiredViews.find(view, R.id.edit_button_layout);
        ConstraintLayout followButton = RequiredViews.find(view, R.id.follow_button_layout);
        ConstraintLayout muteButton = RequiredViews.find(view, R.id.mute_button);
        ConstraintLayout profileButton = RequiredViews.find(view, R.id.profile_button);
        ConstraintLayout shareButton = RequiredViews.find(view, R.id.share_button);
        ConstraintLayout unfollowButton = RequiredViews.find(view, R.id.unfollow_layout);
        return new PostMoreBinding((RelativeLayout) view, blockButton, editButton, followButton, muteButton, profileButton, shareButton, unfollowButton);
    }
}
