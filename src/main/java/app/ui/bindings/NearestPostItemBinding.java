package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;
import com.torletor.yedegar.util.customView.SquareRelativeLayout;

/** View binding for layout nearest_post_item. */
public final class NearestPostItemBinding implements ViewBinding {
    public final SquareRelativeLayout root;
    public final ImageView image;

    public NearestPostItemBinding(SquareRelativeLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public SquareRelativeLayout getRoot() {
        return root;
    }

    public static NearestPostItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NearestPostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.nearest_post_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static NearestPostItemBinding bind(View view) {
        ImageView image = RequiredViews.find(view, R.id.image);
        return new NearestPostItemBinding((SquareRelativeLayout) view, image);
    }
}
