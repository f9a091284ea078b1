/*
 * A bottom sheet that shows a title and a body and closes from its close button. The body in
 * okMessage is shown either as HTML in a web view or as plain text, and the binding is inflated
 * lazily and shared through getBinding().
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.actions.ActionClickListener2;
import app.ui.bindings.MessageDialogBinding;

import lang.SynchronizedLazyImpl;

import kotlin.text.StringsKt;

public final class MessageDialog extends BaseBottomSheet {
    public final String message;
    public final String okMessage;
    public final SynchronizedLazyImpl binding$delegate;

    public MessageDialog(String message, String okMessage) {
        super(0);
        this.message = message;
        this.okMessage = okMessage;
        this.binding$delegate = new SynchronizedLazyImpl<>(() -> MessageDialogBinding.inflate(getLayoutInflater()));
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public MessageDialog() {
        this(null, null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RelativeLayout relativeLayout = this.getBinding().root;
        return relativeLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no okMessage, as on the no-argument path, nothing is bound: the title stays as laid
        // out and the close button gets no listener.
        if (this.okMessage == null) {
            return;
        }
        this.getBinding().titleText.setText(this.message);
        // HTML content goes to the web view, plain text to the text view.
        if (StringsKt.contains(this.okMessage, "<html", false)) {
            this.getBinding().webView.loadDataWithBaseURL(null, this.okMessage, "text/html", "UTF-8", null);
            // Only the view of the chosen branch is made visible; the other keeps the visibility
            // it has in the layout.
            this.getBinding().webView.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().messageText.setText(this.okMessage);
            this.getBinding().messageLayout.setVisibility(View.VISIBLE);
        }
        this.getBinding().closeButton.setOnClickListener(new ActionClickListener2(this, 8));
    }

    public final MessageDialogBinding getBinding() {
        return (MessageDialogBinding) this.binding$delegate.getValue();
    }
}
