/*
 * Shows a bottom sheet with a message and two buttons. Its layout is inflated through
 * ViewBindingFactory kind 0 the first time the binding is read, and once the view exists each
 * button is given a listener built around this fragment and a kind number.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.LazyMode;
import app.core.LazyValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.bindings.ConfirmDialogBinding;
import app.ui.posts.Lazies;

public final class ConfirmDialogFragment extends BaseBottomSheet {
    public final Function0<Unit> callback;
    public final int messageRes;
    /**
     * The field is declared as Object, so each use casts to LazyValue and then to
     * ConfirmDialogBinding. The same instance serves both onCreateView and onViewCreated.
     */
    public final Object binding = Lazies.lazy(LazyMode.NONE, new ViewBindingFactory(this, 0));

    public ConfirmDialogFragment(int messageRes, Function0<Unit> callback) {
        super(0);
        this.messageRes = messageRes;
        this.callback = callback;
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public ConfirmDialogFragment() {
        this(0, null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout = ((ConfirmDialogBinding) ((LazyValue) this.binding).getValue()).root;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fragment recreated through the no-argument constructor has a null callback. It
        // therefore leaves the message text unset and gives neither button a listener.
        if (this.callback == null) {
            return;
        }
        ((ConfirmDialogBinding) ((LazyValue) this.binding).getValue()).message.setText(this.messageRes);
        ((ConfirmDialogBinding) ((LazyValue) this.binding).getValue()).firstAction.setOnClickListener(new app.ui.actions.ActionClickListener(this, 3));
        ((ConfirmDialogBinding) ((LazyValue) this.binding).getValue()).secondAction.setOnClickListener(new app.ui.actions.ActionClickListener2(this, 6));
    }
}
