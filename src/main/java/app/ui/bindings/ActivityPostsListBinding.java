package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_posts_list. */
public final class ActivityPostsListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;

    public ActivityPostsListBinding(RelativeLayout root, ImageView back, RecyclerView recyclerView, ProgressBar loadingView) {
        this.root = root;
        this.back = back;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityPostsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPostsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_posts_list, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityPostsListBinding bind(View view) {
        ImageView back = RequiredViews.find(view, R.id.back);
        RecyclerView recyclerView = RequiredViews.find(view, R.id.posts_list);
        ProgressBar loadingView = RequiredViews.find(view, R.id.progress_bar);
        return new ActivityPostsListBinding((RelativeLayout) view, back, recyclerView, loadingView);
    }
}
