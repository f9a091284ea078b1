/*
 * Shows a single profile header row for the user most recently passed to bind, or no row while
 * none has been set. Binding fills the header from the user's picture, names, points, rate pair,
 * location and counts. The view holder is built with the activity given at construction.
 */
package app.ui.feed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.domain.model.User;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.components.ComponentFactory;
import app.ui.viewholders.ProfileViewHolder;
import views.ViewUtils;

public final class ProfileHeaderAdapter extends RecyclerView.Adapter {

    public final ProfileActivity activity;
    /**
     * Null until bind is first called; getItemCount turns that into zero rows, which is why
     * onBindViewHolder can require it to be non-null.
     */
    public User user;

    public ProfileHeaderAdapter(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    /** Shows this user in the header row. */
    public final void bind(User user) {
        this.user = user;
        // A full refresh is needed because the row count can change between zero and one.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.user == null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        User user = this.user;
        Objects.requireNonNull(user);
        int followers = user.getFollowers();
        int followings = user.getFollowings();
        int posts = user.getPosts();
        // Builds a debug message from the three counts and logs it under the FollowersDebug tag on
        // every bind.
        StringBuilder message = ComponentFactory.concatIntsAndStrings(followers, "UI binding followers=", followings, ", followings=", ", posts=");
        message.append(posts);
        Log.d("FollowersDebug", message.toString());
        CustomGlideModule.ImageLoader.loadProfileImage(user.getProfilePicturePath(), holder.getBinding().profileImage);
        TextView textView = holder.getBinding().nickname;
        String nickname = user.getNickName();
        textView.setText(nickname);
        // Locale.US keeps ASCII digits whatever the device locale, so 250 points always reads
        // "$250 MEM".
        holder.getBinding().points.setText(String.format(Locale.US, "$%d MEM", Arrays.copyOf(new Object[]{Integer.valueOf(user.getPoints())}, 1)));
        // The user's rate comes back as a pair, whose two parts fill the two rate views in order.
        kotlin.Pair<String, String> userRate = user.extractUserRate();
        holder.getBinding().rateOne.setText((CharSequence) userRate.getFirst());
        holder.getBinding().rateTwo.setText((CharSequence) userRate.getSecond());
        TextView textView2 = holder.getBinding().username;
        // The "@" prefix is added even for an empty username, which then shows as a lone "@".
        String handle = ComponentFactory.concatStrings("@", user.getUsername());
        textView2.setText(handle);
        // An empty location title hides the location text and the location icon.
        if (user.getLocationTitle().length() > 0) {
            holder.getBinding().locationText.setText(user.getLocationTitle());
            ViewUtils.show(holder.getBinding().locationText);
            ViewUtils.show(holder.getBinding().locationIcon);
        } else {
            ViewUtils.hide(holder.getBinding().locationText);
            ViewUtils.hide(holder.getBinding().locationIcon);
        }
        // The counts are written as plain decimal strings, so 12000 shows as "12000" with no
        // grouping or abbreviation.
        holder.getBinding().followers.setText(String.valueOf(user.getFollowers()));
        holder.getBinding().followings.setText(String.valueOf(user.getFollowings()));
        holder.getBinding().posts.setText(String.valueOf(user.getPosts()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(2131558520, viewGroup, false);
        Objects.requireNonNull(view);
        ProfileActivity profileActivity = this.activity;
        return new ProfileViewHolder(view, profileActivity);
    }
}
