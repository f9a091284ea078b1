package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout dialog_input. */
public final class InputDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstAction;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final EditText input;
    public final MaterialButton secondAction;

    public InputDialogBinding(ConstraintLayout root, MaterialButton firstAction, ImageView image, ProgressBar progressBar, EditText input, MaterialButton secondAction) {
        this.root = root;
        this.firstAction = firstAction;
        this.image = image;
        this.progressBar = progressBar;
        this.input = input;
        this.secondAction = secondAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static InputDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static InputDialogBinding bind(View view) {
        MaterialButton firstAction = RequiredViews.find(view, R.id.input_cancel_button);
        ImageView image = RequiredViews.find(view, R.id.map_type_button);
        ProgressBar progressBar = RequiredViews.find(view, R.id.loading);
        EditText input = RequiredViews.find(view, R.id.text_input);
        MaterialButton secondAction = RequiredViews.find(view, R.id.update_button);
        return new InputDialogBinding((ConstraintLayout) view, firstAction, image, progressBar, input, secondAction);
    }
}
