package app.ui;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.register.setuserinfo.SetUserInfoViewModel;

import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity;

/** Activity results; kind 4 is the avatar picked on the sign-up form. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The picked picture is shown and kept; it is uploaded when the form is saved. */
    @Override
    public void onActivityResult(ActivityResult result) {
        SetUserInfoActivity activity = (SetUserInfoActivity) target;
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        SetUserInfoViewModel viewModel = activity.getViewModel();
        viewModel.pictureUri = uri.toString();
        viewModel.picturePath = uri.getPath();
        viewModel.hasProfilePicture = true;
        activity.getBinding().profileImage.setImageURI(uri);
    }
}
