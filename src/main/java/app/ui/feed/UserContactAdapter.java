/*
 * Shows contact profiles, each with picture, contact name, nickname, "@username" and a follow
 * mark. Each bind reads the row from the public profiles list by the holder's binding position,
 * and the adapter never notifies changes itself. Each bind attaches a listener carrying this
 * adapter and the row's profile. Each holder resolves its five views once and fails at once if any
 * view is missing.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentFactory;
import app.contacts.NavigationHandler;
import app.layout.ViewInflater;
import app.usercontacts.UserContactBinding;
import app.views.ViewUtils;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.UserContactProfile;
import com.torletor.yedegar.util.CustomGlideModule;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class UserContactAdapter extends RecyclerView.Adapter {

    public final NavigationHandler listener;
    public final ArrayList<UserContactProfile> profiles;

    public UserContactAdapter(NavigationHandler navigationHandler) {
        this.listener = navigationHandler;
        this.profiles = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes straight from the list, so any change to profiles must be followed by a
        // notify call before the next layout.
        return this.profiles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserContactViewHolder userContactViewHolder = (UserContactViewHolder) viewHolder;
        UserContactProfile userContactProfile = this.profiles.get(userContactViewHolder.getBindingAdapterPosition());
        // An empty picture string shows the bundled placeholder drawable instead. The image is set
        // in both branches, so a recycled row never keeps an earlier picture.
        if (userContactProfile.getProfilePicture().length() <= 0) {
            ((CircleImageView) userContactViewHolder.binding.profileImage).setImageResource(R.drawable.ic_profile19);
        } else {
            CustomGlideModule.ImageLoader.loadProfileImage(userContactProfile.getProfilePicture(), (CircleImageView) userContactViewHolder.binding.profileImage);
        }
        ((TextView) userContactViewHolder.binding.contactName).setText(userContactProfile.getContactName());
        ((TextView) userContactViewHolder.binding.nickname).setText(userContactProfile.getNickname());
        ((TextView) userContactViewHolder.binding.username).setText(ComponentFactory.concatStrings("@", userContactProfile.getUsername()));
        // markFollowed is applied only to followed profiles; a recycled row hides the mark of its last one.
        if (userContactProfile.isFollowed()) {
            ViewUtils.markFollowed((TextView) userContactViewHolder.binding.follow);
        } else {
            ((TextView) userContactViewHolder.binding.follow).setVisibility(View.GONE);
        }
        // A new listener per bind ties the click to the profile shown now.
        userContactViewHolder.itemView.setOnClickListener(new ItemClickListener(this, userContactProfile, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UserContactViewHolder(ViewInflater.inflate(viewGroup, R.layout.user_contact_item2, viewGroup, false, "inflate(...)"));
    }

    public static final class UserContactViewHolder extends RecyclerView.ViewHolder {

        public final UserContactBinding binding;

        public UserContactViewHolder(View view) {
            super(view);
            // i tracks the id being looked up, so the exception names the first view that came
            // back null. The order is contact name, follow, nickname, picture, username.
            int i = R.id.contact_name_tv;
            TextView textView = (TextView) F4.b_2.m(view, R.id.contact_name_tv);
            if (textView != null) {
                i = R.id.follow_tv;
                TextView textView2 = (TextView) F4.b_2.m(view, R.id.follow_tv);
                if (textView2 != null) {
                    i = R.id.nickName_tv;
                    TextView textView3 = (TextView) F4.b_2.m(view, R.id.nickName_tv);
                    if (textView3 != null) {
                        i = R.id.profile_civ;
                        CircleImageView circleImageView = (CircleImageView) F4.b_2.m(view, R.id.profile_civ);
                        if (circleImageView != null) {
                            i = R.id.username_tv;
                            TextView textView4 = (TextView) F4.b_2.m(view, R.id.username_tv);
                            if (textView4 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                this.binding = new UserContactBinding(textView, textView2, textView3, circleImageView, textView4);
                                return;
                            }
                        }
                    }
                }
            }
            // For example, a layout missing the follow text view fails here with that view's
            // resource name, not later during a bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
