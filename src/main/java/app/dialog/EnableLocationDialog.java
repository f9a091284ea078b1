/*
 * Shows the enable-location prompt as a dialog fragment. Its view comes from the
 * EnableLocationBinding that BindingLambda case 0 builds, the first time the holder's value is
 * read. Once the view exists, the positive and later buttons get click listeners, each given this
 * dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.explore.aroundposts.LazyFactory;
import app.home.actions.HomeLocationSettingsAction;
import app.ui.actions.MultiClickListener;
import app.ui.actions.ViewClickListener;
import app.ui.bindings.EnableLocationBinding;

import e7.g_2;

public final class EnableLocationDialog extends BaseBindingFragment {

    /**
     * Action supplied by the caller; it is null when the fragment manager used the no-argument
     * constructor.
     */
    public HomeLocationSettingsAction viewModel;
    public final Object binding;

    public EnableLocationDialog(HomeLocationSettingsAction homeLocationSettingsAction) {
        super("EnableLocationDialog");
        this.viewModel = homeLocationSettingsAction;
        // Only the holder is made here; inflation waits until the first getValue, when
        // BindingLambda case 0 calls this dialog's getLayoutInflater.
        this.binding = LazyFactory.lazy(e7.h.NONE, new BindingLambda(this, 0));
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes, as the new Home asks again. */
    public EnableLocationDialog() {
        this(null);
        recreated = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reading the binding here first runs BindingLambda case 0; the detached root it inflated
        // becomes the dialog's view.
        ConstraintLayout constraintLayout = ((EnableLocationBinding) ((g_2) this.binding).getValue()).rootView;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Listeners are attached only after the base class has handled the created view.
        super.onViewCreated(view, bundle);
        ((EnableLocationBinding) ((g_2) this.binding).getValue()).btnPositive.setOnClickListener(new ViewClickListener(this, 3));
        ((EnableLocationBinding) ((g_2) this.binding).getValue()).btnLater.setOnClickListener(new MultiClickListener(this, 2));
    }
}
