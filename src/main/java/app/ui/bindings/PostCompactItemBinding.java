package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout post_compact_item. */
public final class PostCompactItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView image;

    public PostCompactItemBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static PostCompactItemBinding bind(View view) {
        return new PostCompactItemBinding((FrameLayout) view, RequiredViews.find(view, R.id.image));
    }
}
