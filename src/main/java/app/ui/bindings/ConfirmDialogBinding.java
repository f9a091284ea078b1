package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout dialog_confirm. */
public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstAction;
    public final MaterialButton secondAction;
    public final TextView message;

    public ConfirmDialogBinding(ConstraintLayout root, MaterialButton firstAction, MaterialButton secondAction, TextView message) {
        this.root = root;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ConfirmDialogBinding bind(View view) {
        MaterialButton firstAction = RequiredViews.find(view, R.id.first_action);
        MaterialButton secondAction = RequiredViews.find(view, R.id.confirm_button);
        TextView message = RequiredViews.find(view, R.id.dialog_message);
        return new ConfirmDialogBinding((ConstraintLayout) view, firstAction, secondAction, message);
    }
}
