/*
 * Shows a message in a dialog fragment. Its view is the ErrorDialogBinding obtained from an n_2
 * holder built around ViewBindingFactory. Once the view exists, the message given to the
 * constructor goes into the text view, and the close button gets an ActionClickListener bound to
 * this dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.actions.ActionClickListener;
import app.ui.binding.ViewBindingFactory;
import app.ui.bindings.ErrorDialogBinding;

import e7.n_2;

public final class ErrorDialog extends BaseBindingFragment {
    public final String message;
    /**
     * Holder built with ViewBindingFactory for this dialog and index 2; its value is read in
     * onCreateView and again in onViewCreated.
     */
    public final n_2 binding;

    public ErrorDialog(String message) {
        super("ErrorDialog");
        this.message = message;
        this.binding = new n_2<>(new ViewBindingFactory(this, 2));
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public ErrorDialog() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding's root becomes the fragment's view, so the views set up in onViewCreated are
        // the ones shown.
        ConstraintLayout constraintLayout = ((ErrorDialogBinding) this.binding.getValue()).rootView;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the no-argument constructor, message is null, and that null is what gets set on
        // tvMessage.
        super.onViewCreated(view, bundle);
        ((ErrorDialogBinding) this.binding.getValue()).tvMessage.setText(this.message);
        ((ErrorDialogBinding) this.binding.getValue()).btnClose.setOnClickListener(new ActionClickListener(this, 4));
    }
}
