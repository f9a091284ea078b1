package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import de.hdodenhof.circleimageview.CircleImageView;
import ir.alirezabdn.wp7progress.WP7ProgressBar;

/** View binding for layout activity_home. */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closedStateIcon;
    public final ImageView myLocationButton;
    public final WP7ProgressBar progressBar;
    public final ImageView searchButton;
    public final MaterialCardView profileButton;
    public final FloatingActionButton mainActionButton;
    public final FloatingActionButton cameraFab;
    public final FloatingActionButton galleryFab;
    public final FloatingActionButton musicFab;
    public final LottieAnimationView notificationAnimation;
    public final LottieAnimationView loadingAnimation;
    public final MaterialCardView notificationsButton;
    public final CircleImageView settingsButton;
    public final TextView rate;
    public final TextView rateCount;
    public final ImageView pointsIcon;
    public final PlaybackControlView snapView;
    public final TextView points;

    public HomeBinding(ConstraintLayout root, View closedStateIcon, ImageView myLocationButton, WP7ProgressBar progressBar, ImageView searchButton, MaterialCardView profileButton, FloatingActionButton mainActionButton, FloatingActionButton cameraFab, FloatingActionButton galleryFab, FloatingActionButton musicFab, LottieAnimationView notificationAnimation, LottieAnimationView loadingAnimation, MaterialCardView notificationsButton, CircleImageView settingsButton, TextView rate, TextView rateCount, ImageView pointsIcon, PlaybackControlView snapView, TextView points) {
        this.root = root;
        this.closedStateIcon = closedStateIcon;
        this.myLocationButton = myLocationButton;
        this.progressBar = progressBar;
        this.searchButton = searchButton;
        this.profileButton = profileButton;
        this.mainActionButton = mainActionButton;
        this.cameraFab = cameraFab;
        this.galleryFab = galleryFab;
        this.musicFab = musicFab;
        this.notificationAnimation = notificationAnimation;
        this.loadingAnimation = loadingAnimation;
        this.notificationsButton = notificationsButton;
        this.settingsButton = settingsButton;
        this.rate = rate;
        this.rateCount = rateCount;
        this.pointsIcon = pointsIcon;
        this.snapView = snapView;
        this.points = points;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HomeBinding bind(View view) {
        View closedStateIcon = RequiredViews.find(view, R.id.closed_state_icon);
        ImageView myLocationButton = RequiredViews.find(view, R.id.my_location_button);
        WP7ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        ImageView searchButton = RequiredViews.find(view, R.id.map_type_button);
        MaterialCardView profileButton = RequiredViews.find(view, R.id.code_button);
        FloatingActionButton mainActionButton = RequiredViews.find(view, R.id.menu_fab);
        FloatingActionButton cameraFab = RequiredViews.find(view, R.id.camera_fab);
        FloatingActionButton galleryFab = RequiredViews.find(view, R.id.gallery_fab);
        FloatingActionButton musicFab = RequiredViews.find(view, R.id.music_fab);
        LottieAnimationView notificationAnimation = RequiredViews.find(view, R.id.notification_animation);
        LottieAnimationView loadingAnimation = RequiredViews.find(view, R.id.home_loading_animation);
        MaterialCardView notificationsButton = RequiredViews.find(view, R.id.notifications_button);
        CircleImageView settingsButton = RequiredViews.find(view, R.id.profile_image);
        TextView rate = RequiredViews.find(view, R.id.rate);
        TextView rateCount = RequiredViews.find(view, R.id.rate_count);
        ImageView pointsIcon = RequiredViews.find(view, R.id.points_icon);
        PlaybackControlView snapView = RequiredViews.find(view, R.id.snap_view);
        TextView points = RequiredViews.find(view, R.id.points);
        return new HomeBinding((ConstraintLayout) view, closedStateIcon, myLocationButton, progressBar, searchButton, profileButton, mainActionButton, cameraFab, galleryFab, musicFab, notificationAnimation, loadingAnimation, notificationsButton, settingsButton, rate, rateCount, pointsIcon, snapView, points);
    }
}
