package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout confirm_cancel. */
public final class ConfirmCancelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final MaterialButton btnPositive;
    public final MaterialButton btnNegative;

    public ConfirmCancelBinding(ConstraintLayout root, MaterialButton btnPositive, MaterialButton btnNegative) {
        this.root = root;
        this.rootView = root;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.confirm_cancel, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ConfirmCancelBinding bind(View view) {
        MaterialButton btnPositive = RequiredViews.find(view, R.id.btnPositive);
        MaterialButton btnNegative = RequiredViews.find(view, R.id.btnNegative);
        return new ConfirmCancelBinding((ConstraintLayout) view, btnPositive, btnNegative);
    }
}
