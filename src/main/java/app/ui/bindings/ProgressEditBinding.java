package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout progress_edit. */
public final class ProgressEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnCancel;
    public final EditText phoneInput;
    public final ProgressBar progressBar;
    public final MaterialButton sendButton;

    public ProgressEditBinding(ConstraintLayout root, MaterialButton btnCancel, EditText phoneInput, ProgressBar progressBar, MaterialButton sendButton) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.progress_edit, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ProgressEditBinding bind(View view) {
        MaterialButton btnCancel = RequiredViews.find(view, R.id.btnCancel);
        EditText phoneInput = RequiredViews.find(view, R.id.etInput);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progressBar);
        MaterialButton sendButton = RequiredViews.find(view, R.id.sendButton);
        return new ProgressEditBinding((ConstraintLayout) view, btnCancel, phoneInput, progressBar, sendButton);
    }
}
