package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout sheet_nearest_posts. */
public final class BottomSheetBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public BottomSheetBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_nearest_posts, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static BottomSheetBinding bind(View view) {
        RecyclerView recyclerView = RequiredViews.find(view, R.id.posts_list);
        return new BottomSheetBinding((RelativeLayout) view, recyclerView);
    }
}
