/*
 * Handles clicks on two HomeActivity navigation controls, chosen by action code. Action 0 opens
 * ProfileActivity with a fade transition, and any other value opens NotificationActivity and
 * resets the notification animation.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                // Called right after startActivity, so the platform fade-in and fade-out
                // animations replace the default transition for this launch.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                LottieAnimationView notificationAnimation = activity.getBinding().notificationAnimation;
                // Stopping the animation and moving it to frame 0 leaves the notification
                // animation at its first frame, not playing, once notifications are opened.
                notificationAnimation.cancelAnimation();
                activity.getBinding().notificationAnimation.setFrame(0);
                return;
        }
    }
}
