package app.register.setuserinfo;

import android.widget.CompoundButton;

import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity;

/** Saving is possible only while the terms are accepted. */
public final class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SetUserInfoActivity activity;

    public TermsCheckedChangeListener(SetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.termsAccepted = isChecked;
        activity.getBinding().submitButton.setEnabled(isChecked);
    }
}
