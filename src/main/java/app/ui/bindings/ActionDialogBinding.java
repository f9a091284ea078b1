package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout dialog_options. */
public final class ActionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstAction;
    public final MaterialButton secondAction;

    public ActionDialogBinding(ConstraintLayout root, MaterialButton firstAction, MaterialButton secondAction) {
        this.root = root;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_options, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActionDialogBinding bind(View view) {
        MaterialButton firstAction = RequiredViews.find(view, R.id.first_action);
        MaterialButton secondAction = RequiredViews.find(view, R.id.second_action);
        return new ActionDialogBinding((ConstraintLayout) view, firstAction, secondAction);
    }
}
