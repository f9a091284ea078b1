package app.ui.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.CommentNotificationBinding;

import com.torletor.yedegar.ui.view.notification.NotificationActivity;

/** Row of a rating of my post or my profile (layout notification_item2). */
public final class ProfileHolder extends RecyclerView.ViewHolder {
    public final CommentNotificationBinding binding;
    public final Context context;

    public ProfileHolder(View view, NotificationActivity activity) {
        super(view);
        this.binding = CommentNotificationBinding.bind(view);
        this.context = activity;
    }

    public final CommentNotificationBinding getBinding() {
        return binding;
    }
}
