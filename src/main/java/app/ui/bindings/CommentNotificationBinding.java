package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout comment_notif_item. */
public final class CommentNotificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final TextView message;
    public final TextView time;

    public CommentNotificationBinding(ConstraintLayout root, ImageView thumbnail, TextView message, TextView time) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.message = message;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comment_notif_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CommentNotificationBinding bind(View view) {
        ImageView thumbnail = RequiredViews.find(view, R.id.thumbnail);
        TextView message = RequiredViews.find(view, R.id.message_text);
        TextView time = RequiredViews.find(view, R.id.time_text);
        return new CommentNotificationBinding((ConstraintLayout) view, thumbnail, message, time);
    }
}
