/*
 * A bottom sheet that inflates its binding lazily, returns the binding's root as its view, and
 * wires a confirm and a cancel button once the view exists. It keeps the toggle callback passed
 * in, which is null when the sheet is built through the no-argument constructor.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.explore.aroundposts.LazyFactory;
import app.ui.actions.ButtonClickListener;
import app.ui.actions.ClickHandler;
import app.ui.bindings.ConfirmSheetBinding;

import kotlin.jvm.functions.Function1;

import lang.LazyMode;
import lang.LazyValue;
import kotlin.Unit;

public final class ConfirmSheet extends BaseBottomSheet {
    public final Function1<Boolean, Unit> onToggle;
    public final Object binding$delegate;

    public ConfirmSheet(Function1<? super Boolean, Unit> onToggle) {
        super(0);
        // The cast from ? super Boolean to Boolean holds because a function that accepts any
        // supertype of Boolean also accepts a Boolean.
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        // The binding is not built here; it is produced on the first getValue() call, which
        // onCreateView makes, and onViewCreated reads that same binding.
        this.binding$delegate = LazyFactory.create(LazyMode.NONE, new BindingLambda(this, 1));
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public ConfirmSheet() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout = ((ConfirmSheetBinding) ((LazyValue) this.binding$delegate).getValue()).root;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Object delegate = this.binding$delegate;
        ((ConfirmSheetBinding) ((LazyValue) delegate).getValue()).confirmButton.setOnClickListener(new ButtonClickListener(this, 4));
        ((ConfirmSheetBinding) ((LazyValue) delegate).getValue()).cancelButton.setOnClickListener(new ClickHandler(this, 4));
    }
}
