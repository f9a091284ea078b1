package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout enable_location. */
public final class EnableLocationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final MaterialButton btnLater;
    public final MaterialButton btnPositive;

    public EnableLocationBinding(ConstraintLayout root, MaterialButton btnLater, MaterialButton btnPositive) {
        this.root = root;
        this.rootView = root;
        this.btnLater = btnLater;
        this.btnPositive = btnPositive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EnableLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnableLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.enable_location, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EnableLocationBinding bind(View view) {
        MaterialButton btnLater = RequiredViews.find(view, R.id.btnLater);
        MaterialButton btnPositive = RequiredViews.find(view, R.id.btnPositive);
        return new EnableLocationBinding((ConstraintLayout) view, btnLater, btnPositive);
    }
}
