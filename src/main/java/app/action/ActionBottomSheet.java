package app.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseBottomSheet;
import app.ui.bindings.ActionSheetBinding;

/** Sheet on layout 2131558492, whose views app.ui.binding.ViewBindingFactory case 3 binds. */
public final class ActionBottomSheet extends BaseBottomSheet {
    public ActionBottomSheet() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((ActionSheetBinding) new app.ui.binding.ViewBindingFactory(this, 3).invoke()).root;
    }
}
