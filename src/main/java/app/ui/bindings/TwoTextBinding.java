/*
 * Keeps the root layout of a two-text item and its time and message text views in one object for
 * direct access.
 */
package app.ui.bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView message;

    public TwoTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView time,
            @NonNull TextView message) {
        this.root = root;
        this.time = time;
        this.message = message;
    }
}
