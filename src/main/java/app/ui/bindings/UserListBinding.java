package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_user_list. */
public final class UserListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView button;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ConstraintLayout emptyStateView;
    public final TextView title;

    public UserListBinding(RelativeLayout root, ImageView button, TextView subtitle, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout emptyStateView, TextView title) {
        this.root = root;
        this.button = button;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static UserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_user_list, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static UserListBinding bind(View view) {
        ImageView button = RequiredViews.find(view, R.id.back_button);
        TextView subtitle = RequiredViews.find(view, R.id.empty_subtitle);
        RecyclerView recyclerView = RequiredViews.find(view, R.id.users_list);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        ConstraintLayout emptyStateView = RequiredViews.find(view, R.id.empty_state);
        TextView title = RequiredViews.find(view, R.id.title_text);
        return new UserListBinding((RelativeLayout) view, button, subtitle, recyclerView, progressBar, emptyStateView, title);
    }
}
