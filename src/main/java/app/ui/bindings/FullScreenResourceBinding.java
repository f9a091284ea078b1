package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout fragment_full_screen_resource. */
public final class FullScreenResourceBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ConstraintLayout infoContainer;
    public final ConstraintLayout clickableLayout;
    public final ConstraintLayout progressLayout;

    public FullScreenResourceBinding(RelativeLayout root, ConstraintLayout infoContainer, ConstraintLayout clickableLayout, ConstraintLayout progressLayout) {
        this.root = root;
        this.infoContainer = infoContainer;
        this.clickableLayout = clickableLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FullScreenResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FullScreenResourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_full_screen_resource, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FullScreenResourceBinding bind(View view) {
        ConstraintLayout infoContainer = RequiredViews.find(view, R.id.info_container);
        ConstraintLayout clickableLayout = RequiredViews.find(view, R.id.clickable_layout);
        ConstraintLayout progressLayout = RequiredViews.find(view, R.id.progress_layout);
        return new FullScreenResourceBinding((RelativeLayout) view, infoContainer, clickableLayout, progressLayout);
    }
}
