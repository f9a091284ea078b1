package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout fragment_resources_viewer. */
public final class ResourcesViewerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public ResourcesViewerBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ResourcesViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourcesViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_resources_viewer, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ResourcesViewerBinding bind(View view) {
        RecyclerView recyclerView = RequiredViews.find(view, R.id.resources_list);
        return new ResourcesViewerBinding((RelativeLayout) view, recyclerView);
    }
}
