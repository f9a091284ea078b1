package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.torletor.yedegar.R;
import ir.alirezabdn.wp7progress.WP7ProgressBar;

/** View binding for layout activity_phone_verify. */
public final class PhoneVerifyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton verifyButton;
    public final CountryCodePicker countryCodePicker;
    public final WP7ProgressBar progressBar;
    public final TextInputEditText phoneInput;

    public PhoneVerifyBinding(ConstraintLayout root, MaterialButton verifyButton, CountryCodePicker countryCodePicker, WP7ProgressBar progressBar, TextInputEditText phoneInput) {
        this.root = root;
        this.verifyButton = verifyButton;
        this.countryCodePicker = countryCodePicker;
        this.progressBar = progressBar;
        this.phoneInput = phoneInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_phone_verify, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PhoneVerifyBinding bind(View view) {
        MaterialButton verifyButton = RequiredViews.find(view, R.id.verify_button);
        CountryCodePicker countryCodePicker = RequiredViews.find(view, R.id.country_code_picker);
        WP7ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        TextInputEditText phoneInput = RequiredViews.find(view, R.id.phone_input);
        return new PhoneVerifyBinding((ConstraintLayout) view, verifyButton, countryCodePicker, progressBar, phoneInput);
    }
}
