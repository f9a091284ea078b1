/*
 * Shows a single user-profile header row, or no row while profile is null. onBindViewHolder fills
 * the holder's views from profile: picture, nickname, points, rate, counts, username and location.
 * It also shows a follow or unfollow button depending on whether the user is followed. The edit
 * button is always hidden.
 */
package app.ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentFactory;
import app.layout.ViewInflater;
import app.ui.holders.UserProfileHolder;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.Arrays;
import java.util.Locale;

/**
 * Single-item adapter that renders a user's profile header; it shows nothing
 * until a profile has been set.
 */
public final class UserProfileAdapter extends RecyclerView.Adapter {

    /**
     * The user profile to display; {@code null} until one is set.
     */
    public UserProfile profile;

    /**
     * Host activity passed to the view holder.
     */
    public final UserProfileActivity activity;

    public UserProfileAdapter(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The single row exists only once profile is set. Assigning the field does not refresh the
        // list, so whoever sets it must notify the adapter.
        return this.profile == null ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserProfileHolder userProfileHolder = (UserProfileHolder) viewHolder;
        // A bind happens only when the count was 1, which requires profile to be set.
        UserProfile userProfile = this.profile;
        CustomGlideModule.ImageLoader.loadProfileImage(userProfile.getProfilePicture(), userProfileHolder.getBinding().profileImage);
        userProfileHolder.getBinding().nickname.setText(userProfile.getNickname());
        // Locale.US keeps the digits ASCII whatever the device locale is. For example, 1500 points
        // shows "$1500 MEM".
        userProfileHolder.getBinding().points.setText(String.format(Locale.US, "$%d MEM", Arrays.copyOf(new Object[]{Integer.valueOf(userProfile.getPoints())}, 1)));
        // The pair's first value fills the rate text, and the second fills the rate count.
        kotlin.Pair userRate = userProfile.extractUserRate();
        userProfileHolder.getBinding().rate.setText((CharSequence) userRate.getFirst());
        userProfileHolder.getBinding().rateCount.setText((CharSequence) userRate.getSecond());
        userProfileHolder.getBinding().username.setText(ComponentFactory.concatStrings("@", userProfile.getUsername()));
        userProfileHolder.getBinding().location.setText(userProfile.getLocationTitle());
        userProfileHolder.getBinding().followers.setText(String.valueOf(userProfile.getFollowers()));
        userProfileHolder.getBinding().followings.setText(String.valueOf(userProfile.getFollowings()));
        userProfileHolder.getBinding().posts.setText(String.valueOf(userProfile.getPosts()));
        // 8 is GONE, so the edit button is hidden on every bind.
        userProfileHolder.getBinding().editButton.setVisibility(8);
        userProfileHolder.getBinding().followButton.setText(userProfileHolder.getBinding().root.getContext().getString(R.string.txt_follow));
        userProfileHolder.getBinding().unfollowButton.setText(userProfileHolder.getBinding().root.getContext().getString(R.string.txt_unFollow));
        // Exactly one of the two buttons is visible: a followed user shows unfollow, anyone else
        // shows follow.
        userProfileHolder.getBinding().followButton.setVisibility(userProfile.isFollowed() ? 8 : 0);
        userProfileHolder.getBinding().unfollowButton.setVisibility(userProfile.isFollowed() ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UserProfileHolder(ViewInflater.inflate(viewGroup, R.layout.user_profile_item, viewGroup, false, "inflate(...)"), this.activity);
    }
}
