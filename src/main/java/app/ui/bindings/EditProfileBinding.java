package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;
import de.hdodenhof.circleimageview.CircleImageView;
import ir.alirezabdn.wp7progress.WP7ProgressBar;

/** View binding for layout activity_edit_profile. */
public final class EditProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CheckBox ghostCheckBox;
    public final WP7ProgressBar progressBar;
    public final EditText nicknameInput;
    public final TextView phoneNumber;
    public final CircleImageView profileImage;
    public final MaterialButton saveButton;
    public final EditText usernameInput;
    public final ProgressBar usernameProgress;
    public final TextView tvUsernameError;
    public final ImageView ivUsernameAvailable;

    public EditProfileBinding(ConstraintLayout root, ImageView backButton, CheckBox ghostCheckBox, WP7ProgressBar progressBar, EditText nicknameInput, TextView phoneNumber, CircleImageView profileImage, MaterialButton saveButton, EditText usernameInput, ProgressBar usernameProgress, TextView tvUsernameError, ImageView ivUsernameAvailable) {
        this.root = root;
        this.backButton = backButton;
        this.ghostCheckBox = ghostCheckBox;
        this.progressBar = progressBar;
        this.nicknameInput = nicknameInput;
        this.phoneNumber = phoneNumber;
        this.profileImage = profileImage;
        this.saveButton = saveButton;
        this.usernameInput = usernameInput;
        this.usernameProgress = usernameProgress;
        this.tvUsernameError = tvUsernameError;
        this.ivUsernameAvailable = ivUsernameAvailable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EditProfileBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.back_button);
        CheckBox ghostCheckBox = RequiredViews.find(view, R.id.ghost_check);
        WP7ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        EditText nicknameInput = RequiredViews.find(view, R.id.nickname_input);
        TextView phoneNumber = RequiredViews.find(view, R.id.phone_number);
        CircleImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        MaterialButton saveButton = RequiredViews.find(view, R.id.save_button);
        EditText usernameInput = RequiredViews.find(view, R.id.username);
        ProgressBar usernameProgress = RequiredViews.find(view, R.id.username_progress);
        TextView tvUsernameError = RequiredViews.find(view, R.id.username_error);
        ImageView ivUsernameAvailable = RequiredViews.find(view, R.id.username_available);
        return new EditProfileBinding((ConstraintLayout) view, backButton, ghostCheckBox, progressBar, nicknameInput, phoneNumber, profileImage, saveButton, usernameInput, usernameProgress, tvUsernameError, ivUsernameAvailable);
    }
}
