package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingLambda;

import com.torletor.yedegar.ui.view.notification.NotificationActivity;

/** Row of a new follower (layout follow_notif_item); its TwoTextBinding is bound on first use. */
public final class FollowViewHolder extends RecyclerView.ViewHolder {
    public final e7.g_2 binding;
    public final NotificationActivity activity;

    public FollowViewHolder(View view, NotificationActivity activity) {
        super(view);
        // BindingLambda's default case binds an existing follow row.
        this.binding = new e7.n_2<>(new BindingLambda(view, -1));
        this.activity = activity;
    }
}
