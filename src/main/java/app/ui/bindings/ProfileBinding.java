package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_profile. */
public final class ProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar loadingView;
    public final ConstraintLayout emptyView;
    public final RecyclerView recyclerView;

    public ProfileBinding(RelativeLayout root, ProgressBar loadingView, ConstraintLayout emptyView, RecyclerView recyclerView) {
        this.root = root;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ProfileBinding bind(View view) {
        ProgressBar loadingView = RequiredViews.find(view, R.id.progress_bar);
        ConstraintLayout emptyView = RequiredViews.find(view, R.id.header_layout);
        RecyclerView recyclerView = RequiredViews.find(view, R.id.posts_list);
        return new ProfileBinding((RelativeLayout) view, loadingView, emptyView, recyclerView);
    }
}
