package app.usercontacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout user_contact_item2. */
public final class UserContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView contactName;
    public final TextView follow;
    public final TextView nickname;
    public final CircleImageView profileImage;
    public final TextView username;

    public UserContactBinding(TextView contactName, TextView follow, TextView nickname, CircleImageView profileImage, TextView username) {
        // Built before the row is attached, so the top of the tree is the row root.
        this((ConstraintLayout) contactName.getRootView(), contactName, follow, nickname, profileImage, username);
    }

    private UserContactBinding(ConstraintLayout root, TextView contactName, TextView follow, TextView nickname, CircleImageView profileImage, TextView username) {
        this.root = root;
        this.contactName = contactName;
        this.follow = follow;
        this.nickname = nickname;
        this.profileImage = profileImage;
        this.username = username;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static UserContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_contact_item2, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static UserContactBinding bind(View view) {
        TextView contactName = RequiredViews.find(view, R.id.contact_name_tv);
        TextView follow = RequiredViews.find(view, R.id.follow_tv);
        TextView nickname = RequiredViews.find(view, R.id.nickName_tv);
        CircleImageView profileImage = RequiredViews.find(view, R.id.profile_civ);
        TextView username = RequiredViews.find(view, R.id.username_tv);
        return new UserContactBinding((ConstraintLayout) view, contactName, follow, nickname, profileImage, username);
    }
}
