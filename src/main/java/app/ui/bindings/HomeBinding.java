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
    public final View bottomBar;
    public final ImageView myLocationButton;
    public final WP7ProgressBar progressBar;
    public final ImageView mapTypeButton;
    public final MaterialCardView menuCard;
    public final FloatingActionButton menuFab;
    public final FloatingActionButton cameraFab;
    public final FloatingActionButton galleryFab;
    public final FloatingActionButton musicFab;
    public final LottieAnimationView notificationAnimation;
    public final LottieAnimationView messagesAnimation;
    public final MaterialCardView profileCard;
    public final CircleImageView profileImage;
    public final TextView rate;
    public final TextView rateCount;
    public final ImageView pointsIcon;
    public final PlaybackControlView snapView;
    public final TextView points;

    public HomeBinding(ConstraintLayout root, View bottomBar, ImageView myLocationButton, WP7ProgressBar progressBar, ImageView mapTypeButton, MaterialCardView menuCard, FloatingActionButton menuFab, FloatingActionButton cameraFab, FloatingActionButton galleryFab, FloatingActionButton musicFab, LottieAnimationView notificationAnimation, LottieAnimationView messagesAnimation, MaterialCardView profileCard, CircleImageView profileImage, TextView rate, TextView rateCount, ImageView pointsIcon, PlaybackControlView snapView, TextView points) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.myLocationButton = myLocationButton;
        this.progressBar = progressBar;
        this.mapTypeButton = mapTypeButton;
        this.menuCard = menuCard;
        this.menuFab = menuFab;
        this.cameraFab = cameraFab;
        this.galleryFab = galleryFab;
        this.musicFab = musicFab;
        this.notificationAnimation = notificationAnimation;
        this.messagesAnimation = messagesAnimation;
        this.profileCard = profileCard;
        this.profileImage = profileImage;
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
        View bottomBar = RequiredViews.find(view, R.id.bottom_bar);
        ImageView myLocationButton = RequiredViews.find(view, R.id.my_location_button);
        WP7ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        ImageView mapTypeButton = RequiredViews.find(view, R.id.map_type_button);
        MaterialCardView menuCard = RequiredViews.find(view, R.id.menu_card);
        FloatingActionButton menuFab = RequiredViews.find(view, R.id.menu_fab);
        FloatingActionButton cameraFab = RequiredViews.find(view, R.id.camera_fab);
        FloatingActionButton galleryFab = RequiredViews.find(view, R.id.gallery_fab);
        FloatingActionButton musicFab = RequiredViews.find(view, R.id.music_fab);
        LottieAnimationView notificationAnimation = RequiredViews.find(view, R.id.notification_animation);
        LottieAnimationView messagesAnimation = RequiredViews.find(view, R.id.messages_animation);
        MaterialCardView profileCard = RequiredViews.find(view, R.id.profile_card);
        CircleImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        TextView rate = RequiredViews.find(view, R.id.rate);
        TextView rateCount = RequiredViews.find(view, R.id.rate_count);
        ImageView pointsIcon = RequiredViews.find(view, R.id.points_icon);
        PlaybackControlView snapView = RequiredViews.find(view, R.id.snap_view);
        TextView points = RequiredViews.find(view, R.id.points);
        return new HomeBinding((ConstraintLayout) view, bottomBar, myLocationButton, progressBar, mapTypeButton, menuCard, menuFab, cameraFab, galleryFab, musicFab, notificationAnimation, messagesAnimation, profileCard, profileImage, rate, rateCount, pointsIcon, snapView, points);
    }
}
