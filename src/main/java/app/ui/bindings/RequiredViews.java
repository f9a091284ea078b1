package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up a view that a binding needs, failing the way the generated bindings do. */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
