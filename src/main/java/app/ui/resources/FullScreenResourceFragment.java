package app.ui.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseBottomSheet;
import app.ui.bindings.FullScreenResourceBinding;

/** Sheet on layout 2131558467, whose views app.dialog.ViewBindingFactory case 11 binds. */
public final class FullScreenResourceFragment extends BaseBottomSheet {
    public FullScreenResourceFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((FullScreenResourceBinding) new app.dialog.ViewBindingFactory(this, 11).invoke()).root;
    }
}
