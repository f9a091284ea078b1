package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;
import de.hdodenhof.circleimageview.CircleImageView;
import ir.alirezabdn.wp7progress.WP7ProgressBar;

/** View binding for layout activity_set_user_info. */
public final class SetUserInfoBinding implements ViewBinding {
    public final ScrollView root;
    public final CheckBox ghostCheck;
    public final ConstraintLayout cancelButton;
    public final WP7ProgressBar loading;
    public final EditText nicknameInput;
    public final CheckBox termsCheckBox;
    public final TextView termsText;
    public final CircleImageView profileImage;
    public final ConstraintLayout avatarLayout;
    public final MaterialButton submitButton;

    public SetUserInfoBinding(ScrollView root, CheckBox ghostCheck, ConstraintLayout cancelButton, WP7ProgressBar loading, EditText nicknameInput, CheckBox termsCheckBox, TextView termsText, CircleImageView profileImage, ConstraintLayout avatarLayout, MaterialButton submitButton) {
        this.root = root;
        this.ghostCheck = ghostCheck;
        this.cancelButton = cancelButton;
        this.loading = loading;
        this.nicknameInput = nicknameInput;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.profileImage = profileImage;
        this.avatarLayout = avatarLayout;
        this.submitButton = submitButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static SetUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_set_user_info, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SetUserInfoBinding bind(View view) {
        CheckBox ghostCheck = RequiredViews.find(view, R.id.ghost_check);
        ConstraintLayout cancelButton = RequiredViews.find(view, R.id.pick_avatar);
        WP7ProgressBar loading = RequiredViews.find(view, R.id.progress_bar);
        EditText nicknameInput = RequiredViews.find(view, R.id.nickname_input);
        CheckBox termsCheckBox = RequiredViews.find(view, R.id.terms_check);
        TextView termsText = RequiredViews.find(view, R.id.terms_text);
        CircleImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        ConstraintLayout avatarLayout = RequiredViews.find(view, R.id.avatar_layout);
        MaterialButton submitButton = RequiredViews.find(view, R.id.save_button);
        return new SetUserInfoBinding((ScrollView) view, ghostCheck, cancelButton, loading, nicknameInput, termsCheckBox, termsText, profileImage, avatarLayout, submitButton);
    }
}
