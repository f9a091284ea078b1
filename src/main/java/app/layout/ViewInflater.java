package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a list row from its parent's context. */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** The row for layoutRes, attached to root only when attachToRoot; what names the result in messages. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot, String what) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
