package app.dialog;

/** Base of the app's small dialogs that build their view from a binding lambda. */
public abstract class BaseBindingFragment extends BaseBottomSheet {
    public BaseBindingFragment(String name) {
        super(name);
    }

    public BaseBindingFragment(int kind) {
        super(kind);
    }
}
