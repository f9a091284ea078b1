package app.ui.holders;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.rating.RateProfileFragment;
import app.ui.bindings.PanelBinding;

import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

/**
 * Someone's profile header: follow or unfollow, their followers (2) and followings (3), rate the
 * profile, and their playlists.
 */
public final class UserProfileHolder extends RecyclerView.ViewHolder {
    public final PanelBinding binding;
    public final UserProfileActivity activity;
    /** The same screen, under the name some click dispatchers read it by. */
    public final FragmentActivity host;

    public UserProfileHolder(View view, UserProfileActivity userProfileActivity) {
        super(view);
        this.binding = PanelBinding.bind(view);
        this.activity = userProfileActivity;
        this.host = userProfileActivity;
        binding.followButton.setOnClickListener(v -> activity.getViewModel().follow());
        binding.unfollowButton.setOnClickListener(v -> activity.getViewModel().unfollow());
        binding.followersLayout.setOnClickListener(v -> activity.openUserList(2));
        binding.followingsLayout.setOnClickListener(v -> activity.openUserList(3));
        binding.rate.setOnClickListener(v -> new RateProfileFragment(activity.getViewModel().getUserProfile())
                .show(activity.getSupportFragmentManager(), "RateProfileFragment"));
        // The "else" kind of the click dispatcher: this user's playlists sheet.
        binding.playlistsButton.setOnClickListener(new app.ui.actions.ClickHandler(this, -1));
        // ActionClickListener2's kinds outside 0..20: the gift-points dialog for this user.
        view.findViewById(com.torletor.yedegar.R.id.gift_button).setOnClickListener(new app.ui.actions.ActionClickListener2(this, -1));
    }

    public final PanelBinding getBinding() {
        return binding;
    }
}
