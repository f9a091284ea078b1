/*
 * Shows a bottom sheet whose layout comes from a lazily built OptionsDialogBinding. Once the view
 * exists, its two action buttons get click listeners that carry this fragment and a kind number.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import r7.a_2;
import app.core.LazyMode;
import app.core.LazyValue;

import app.ui.bindings.OptionsDialogBinding;
import app.ui.posts.Lazies;

public final class OptionsDialogFragment extends BaseBottomSheet {
    public final a_2 controller;
    /**
     * The builder is BindingInitializer kind 1 with this fragment as owner. Whatever it yields
     * must be an OptionsDialogBinding, or the casts in both lifecycle methods throw
     * ClassCastException.
     */
    public final Object binding = Lazies.lazy(LazyMode.NONE, new app.ui.actions.BindingInitializer(this, 1));

    public OptionsDialogFragment(a_2 contactViewModel) {
        super(0);
        this.controller = contactViewModel;
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public OptionsDialogFragment() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout = ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).root;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The first action gets ButtonClickListener kind 3 and the second gets
        // NavigationClickListener kind 4, each holding this fragment.
        super.onViewCreated(view, bundle);
        ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).firstAction.setOnClickListener(new app.ui.actions.ButtonClickListener(this, 3));
        ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).secondAction.setOnClickListener(new app.ui.actions.NavigationClickListener(this, 4));
    }
}
