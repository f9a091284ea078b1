package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_setting. */
public final class SettingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView blockedUsers;
    public final ImageView backButton;
    public final TextView contactsButton;
    public final TextView editProfile;
    public final TextView logoutButton;
    public final TextView optionsButton;
    public final TextView versionText;

    public SettingBinding(RelativeLayout root, TextView blockedUsers, ImageView backButton, TextView contactsButton, TextView editProfile, TextView logoutButton, TextView optionsButton, TextView versionText) {
        this.root = root;
        this.blockedUsers = blockedUsers;
        this.backButton = backButton;
        this.contactsButton = contactsButton;
        this.editProfile = editProfile;
        this.logoutButton = logoutButton;
        this.optionsButton = optionsButton;
        this.versionText = versionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SettingBinding bind(View view) {
        TextView blockedUsers = RequiredViews.find(view, R.id.blocked_users);
        ImageView backButton = RequiredViews.find(view, R.id.back_button);
        TextView contactsButton = RequiredViews.find(view, R.id.find_friends);
        TextView editProfile = RequiredViews.find(view, R.id.edit_profile);
        TextView logoutButton = RequiredViews.find(view, R.id.logout);
        TextView optionsButton = RequiredViews.find(view, R.id.second_action);
        TextView versionText = RequiredViews.find(view, R.id.version_text);
        return new SettingBinding((RelativeLayout) view, blockedUsers, backButton, contactsButton, editProfile, logoutButton, optionsButton, versionText);
    }
}
