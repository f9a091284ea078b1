package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_explore_search. */
public final class ExploreSearchBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final ImageView clear;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final EditText searchInput;
    public final RecyclerView recycler;

    public ExploreSearchBinding(RelativeLayout root, ImageView back, ImageView clear, ProgressBar progressBar, ConstraintLayout container, EditText searchInput, RecyclerView recycler) {
        this.root = root;
        this.back = back;
        this.clear = clear;
        this.progressBar = progressBar;
        this.container = container;
        this.searchInput = searchInput;
        this.recycler = recycler;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ExploreSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExploreSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_explore_search, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ExploreSearchBinding bind(View view) {
        ImageView back = RequiredViews.find(view, R.id.back_icon);
        ImageView clear = RequiredViews.find(view, R.id.clear_icon);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        ConstraintLayout container = RequiredViews.find(view, R.id.empty_state);
        EditText searchInput = RequiredViews.find(view, R.id.search_input);
        RecyclerView recycler = RequiredViews.find(view, R.id.results_list);
        return new ExploreSearchBinding((RelativeLayout) view, back, clear, progressBar, container, searchInput, recycler);
    }
}
