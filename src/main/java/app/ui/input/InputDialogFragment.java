package app.ui.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseBottomSheet;
import app.ui.bindings.InputDialogBinding;

/** Sheet on layout 2131558501, whose views app.dialog.ViewBindingFactory case 1 binds. */
public final class InputDialogFragment extends BaseBottomSheet {
    public InputDialogFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((InputDialogBinding) new app.dialog.ViewBindingFactory(this, 1).invoke()).root;
    }
}
