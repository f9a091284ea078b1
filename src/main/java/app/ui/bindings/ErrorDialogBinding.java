package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout dialog_error. */
public final class ErrorDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView tvMessage;
    public final MaterialButton btnClose;

    public ErrorDialogBinding(ConstraintLayout root, TextView tvMessage, MaterialButton btnClose) {
        this.root = root;
        this.rootView = root;
        this.tvMessage = tvMessage;
        this.btnClose = btnClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ErrorDialogBinding bind(View view) {
        TextView tvMessage = RequiredViews.find(view, R.id.message);
        MaterialButton btnClose = RequiredViews.find(view, R.id.ok_button);
        return new ErrorDialogBinding((ConstraintLayout) view, tvMessage, btnClose);
    }
}
