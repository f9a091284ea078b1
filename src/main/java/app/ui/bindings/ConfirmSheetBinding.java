package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout confirm_sheet. */
public final class ConfirmSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    public ConfirmSheetBinding(ConstraintLayout root, MaterialButton cancelButton, MaterialButton confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.confirm_sheet, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ConfirmSheetBinding bind(View view) {
        MaterialButton cancelButton = RequiredViews.find(view, R.id.detailsBtn);
        MaterialButton confirmButton = RequiredViews.find(view, R.id.btnPositive);
        return new ConfirmSheetBinding((ConstraintLayout) view, cancelButton, confirmButton);
    }
}
