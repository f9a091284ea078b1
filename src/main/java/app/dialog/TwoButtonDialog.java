/*
 * Confirm-or-cancel dialog fragment. Its view is the ConfirmCancelBinding that FragmentLambda case
 * 0 builds, read through an n_2 holder. Its positive and negative buttons get listeners bound to
 * this dialog. onConfirm runs the HomeLayoutBinder given at construction when one was given.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.actions.HomeLayoutBinder;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ClickHandler;
import app.ui.bindings.ConfirmCancelBinding;

import e7.n_2;

public final class TwoButtonDialog extends BaseBindingFragment {

    /**
     * Null when the fragment manager recreated the dialog through the no-argument constructor.
     */
    public final HomeLayoutBinder viewModel;
    public final n_2 binding;

    /** Recreated by the fragment manager (no argument) after a turn: it goes, as the new Home asks again. */
    public TwoButtonDialog() {
        this(null);
        recreated = true;
    }

    public TwoButtonDialog(HomeLayoutBinder homeLayoutBinder) {
        super(0);
        this.viewModel = homeLayoutBinder;
        // FragmentLambda case 0 casts its owner to TwoButtonDialog, so this dialog and index 0
        // must stay paired.
        this.binding = new n_2<>(new FragmentLambda(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout = ((ConfirmCancelBinding) this.binding.getValue()).rootView;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ConfirmCancelBinding) this.binding.getValue()).btnPositive.setOnClickListener(new ActionClickListener2(this, 7));
        ((ConfirmCancelBinding) this.binding.getValue()).btnNegative.setOnClickListener(new ClickHandler(this, 3));
    }

    /** Runs the action the prompt was made with. */
    public final void onConfirm() {
        // The null check covers the recreated dialog, whose viewModel is null, so onConfirm then
        // runs nothing instead of throwing.
        if (viewModel != null) {
            viewModel.invoke();
        }
    }
}
