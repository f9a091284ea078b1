package app.dialog;

import androidx.lifecycle.ViewModelProvider;

/** Base of the app's small dialogs that build their view from a binding lambda. */
public abstract class BaseBindingFragment extends BaseBottomSheet {
    public BaseBindingFragment(String name) {
        super(name);
    }

    public BaseBindingFragment(int kind) {
        super(kind);
    }

    /** Their view models come from Hilt through the hosting (Hilt) activity's component. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z6.a_2.a(requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}
