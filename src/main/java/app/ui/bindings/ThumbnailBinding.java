package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

/** View binding for layout post_rater_summary_item. */
public final class ThumbnailBinding implements ViewBinding {
    public final ShapeableImageView image;

    public ThumbnailBinding(ShapeableImageView image) {
        this.image = image;
    }

    @Override
    public ShapeableImageView getRoot() {
        return image;
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.post_rater_summary_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ThumbnailBinding bind(View view) {
        return new ThumbnailBinding((ShapeableImageView) view);
    }
}
