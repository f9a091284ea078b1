package app.ui.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseBottomSheet;
import app.ui.bindings.ResourcesViewerBinding;

/** Sheet on layout 2131558465, whose views app.dialog.ViewBindingFactory case 10 binds. */
public final class ResourcesViewerFragment extends BaseBottomSheet {
    public ResourcesViewerFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((ResourcesViewerBinding) new app.dialog.ViewBindingFactory(this, 10).invoke()).root;
    }
}
