package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.LazyMode;
import app.core.LazyValue;

import app.ui.bindings.OptionsDialogBinding;
import app.ui.posts.Lazies;

public final class ActionDialogFragment extends BaseBottomSheet {
    public final app.ui.actions.BindingInitializer controller;
    /**
     * Built by DialogViewFactory kind 1 when first read, not at construction. The field is
     * declared as Object, so every use casts through LazyValue to OptionsDialogBinding.
     */
    public final Object binding = Lazies.lazy(LazyMode.NONE, () -> OptionsDialogBinding.inflate(getLayoutInflater()));

    public ActionDialogFragment(app.ui.actions.BindingInitializer bindingInitializer) {
        super(0);
        this.controller = bindingInitializer;
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public ActionDialogFragment() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // onCreateView is the first reader of the binding, so the layout is inflated here.
        ConstraintLayout constraintLayout = ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).root;
        return constraintLayout;
    }

    /**
     * Both listeners are attached after super.onViewCreated, on buttons taken from the same
     * binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).secondAction.setOnClickListener(new app.ui.actions.MultiClickListener(this, 1));
        ((OptionsDialogBinding) ((LazyValue) this.binding).getValue()).firstAction.setOnClickListener(new app.ui.actions.ViewClickListener(this, 2));
    }
}
