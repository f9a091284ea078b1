package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout fragment_around_posts. */
public final class AroundPostsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingProgress;
    public final TextView noPostTxt;
    public final TextView shouldEnableLocation;

    public AroundPostsBinding(RelativeLayout root, RecyclerView recyclerView, ProgressBar loadingProgress, TextView noPostTxt, TextView shouldEnableLocation) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loadingProgress = loadingProgress;
        this.noPostTxt = noPostTxt;
        this.shouldEnableLocation = shouldEnableLocation;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static AroundPostsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AroundPostsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_around_posts, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static AroundPostsBinding bind(View view) {
        RecyclerView recyclerView = RequiredViews.find(view, R.id.around_posts_list);
        ProgressBar loadingProgress = RequiredViews.find(view, R.id.progress_bar);
        TextView noPostTxt = RequiredViews.find(view, R.id.no_post_text);
        TextView shouldEnableLocation = RequiredViews.find(view, R.id.enable_location_text);
        return new AroundPostsBinding((RelativeLayout) view, recyclerView, loadingProgress, noPostTxt, shouldEnableLocation);
    }
}
