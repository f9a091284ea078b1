package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout map_marker_item. */
public final class MapMarkerItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public MapMarkerItemBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MapMarkerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapMarkerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.map_marker_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static MapMarkerItemBinding bind(View view) {
        ImageView icon = RequiredViews.find(view, R.id.marker_image);
        TextView title = RequiredViews.find(view, R.id.title_text);
        return new MapMarkerItemBinding((ConstraintLayout) view, icon, title);
    }
}
