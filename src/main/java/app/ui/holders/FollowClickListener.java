package app.ui.holders;

import android.view.View;

import com.torletor.yedegar.domain.model.notification.FollowNotification;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

/** Opens the profile of the user who followed me. */
public final class FollowClickListener implements View.OnClickListener {
    public final FollowViewHolder holder;
    public final FollowNotification follow;
    public final int kind;

    public FollowClickListener(FollowViewHolder holder, FollowNotification follow, int kind) {
        this.holder = holder;
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserProfileActivity.Starter.INSTANCE.start(holder.activity, null, follow.getUserId(), null, null);
    }
}
