/*
 * Holds the root layout of an item together with its title text, icon image and subtitle text
 * views, so callers can use them directly.
 */
package app.ui.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Stores the given views as they are, without checking or changing them.
     */
    public ImageTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleTextView,
            @NonNull ImageView iconImageView,
            @NonNull TextView subtitleTextView
    ) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
    }
}
