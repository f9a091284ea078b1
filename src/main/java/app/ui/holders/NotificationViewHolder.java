package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.CommentNotificationBinding;

import com.torletor.yedegar.ui.view.notification.NotificationActivity;

/** Row of a comment on one of my posts (layout comment_notif_item). */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final CommentNotificationBinding binding;
    public final NotificationActivity activity;

    public NotificationViewHolder(View view, NotificationActivity activity) {
        super(view);
        this.binding = CommentNotificationBinding.bind(view);
        this.activity = activity;
    }
}
