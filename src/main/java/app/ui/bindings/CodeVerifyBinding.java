package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.util.customView.otpView.OtpView;
import ir.alirezabdn.wp7progress.WP7ProgressBar;

/** View binding for layout activity_code_verify. */
public final class CodeVerifyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WP7ProgressBar progressBar;
    public final OtpView codeInput;
    public final MaterialButton resendButton;
    public final TextView timerText;
    public final TextView phoneText;

    public CodeVerifyBinding(ConstraintLayout root, WP7ProgressBar progressBar, OtpView codeInput, MaterialButton resendButton, TextView timerText, TextView phoneText) {
        this.root = root;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.resendButton = resendButton;
        this.timerText = timerText;
        this.phoneText = phoneText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CodeVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodeVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_code_verify, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CodeVerifyBinding bind(View view) {
        WP7ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        OtpView codeInput = RequiredViews.find(view, R.id.otp_view);
        MaterialButton resendButton = RequiredViews.find(view, R.id.resend_button);
        TextView timerText = RequiredViews.find(view, R.id.timer_text);
        TextView phoneText = RequiredViews.find(view, R.id.phone_text);
        return new CodeVerifyBinding((ConstraintLayout) view, progressBar, codeInput, resendButton, timerText, phoneText);
    }
}
