package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;

/** View binding for layout activity_direct. */
public final class DirectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final RecyclerView messagesList;
    public final FloatingActionButton fab;

    public DirectBinding(ConstraintLayout root, ImageView closeButton, RecyclerView messagesList, FloatingActionButton fab) {
        this.root = root;
        this.closeButton = closeButton;
        this.messagesList = messagesList;
        this.fab = fab;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DirectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DirectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_direct, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static DirectBinding bind(View view) {
        ImageView closeButton = RequiredViews.find(view, R.id.backArrow);
        RecyclerView messagesList = RequiredViews.find(view, R.id.direct_rec);
        FloatingActionButton fab = RequiredViews.find(view, R.id.newMessageBtn);
        return new DirectBinding((ConstraintLayout) view, closeButton, messagesList, fab);
    }
}
