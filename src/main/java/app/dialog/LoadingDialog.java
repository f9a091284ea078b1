/*
 * A bottom sheet that shows one message over its layout: the binding is inflated on first use in
 * onCreateView, and the message is written into it in onViewCreated.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.bindings.LoadingDialogBinding;

import lang.SynchronizedLazyImpl;

public final class LoadingDialog extends BaseBottomSheet {
    public final String message;
    public final SynchronizedLazyImpl binding$delegate;

    public LoadingDialog(String message) {
        super("LoadingDialog");
        this.message = message;
        // The lambda runs on the first getValue(), so getLayoutInflater() is called only once the
        // view is being created, not during construction.
        this.binding$delegate = new SynchronizedLazyImpl<>(() -> LoadingDialogBinding.inflate(getLayoutInflater()));
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public LoadingDialog() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RelativeLayout relativeLayout = ((LoadingDialogBinding) this.binding$delegate.getValue()).root;
        return relativeLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((LoadingDialogBinding) this.binding$delegate.getValue()).messageText.setText(this.message);
    }
}
