package app.ui.bindings;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.component.PlaybackControlView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The home screen's views (layout activity_home), inflated for the given activity. */
public final class ViewBindings implements ViewBinding {
    public final ConstraintLayout root;
    public final PlaybackControlView snapView;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView notificationAnimation;
    public final CircleImageView settingsButton;
    public final View notificationsButton;
    public final ImageView messagesButton;
    public final ImageView searchButton;
    public final ImageView myLocationButton;
    public final View profileButton;
    public final FloatingActionButton mainActionButton;
    public final FloatingActionButton cameraFab;
    public final FloatingActionButton galleryFab;
    public final FloatingActionButton musicFab;
    public final View menuOverlay;
    public final View closedStateIcon;
    public final TextView closedStateLabel;
    public final View locationOverlay;
    public final View exploreButton;
    public final View openSettingsButton;

    public ViewBindings(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        root = (ConstraintLayout) view;
        snapView = RequiredViews.find(view, R.id.snap_view);
        loadingAnimation = RequiredViews.find(view, R.id.home_loading_animation);
        notificationAnimation = RequiredViews.find(view, R.id.notification_animation);
        settingsButton = RequiredViews.find(view, R.id.profile_image);
        notificationsButton = RequiredViews.find(view, R.id.notifications_button);
        messagesButton = RequiredViews.find(view, R.id.messages_button);
        searchButton = RequiredViews.find(view, R.id.map_type_button);
        myLocationButton = RequiredViews.find(view, R.id.my_location_button);
        profileButton = RequiredViews.find(view, R.id.code_button);
        mainActionButton = RequiredViews.find(view, R.id.menu_fab);
        cameraFab = RequiredViews.find(view, R.id.camera_fab);
        galleryFab = RequiredViews.find(view, R.id.gallery_fab);
        musicFab = RequiredViews.find(view, R.id.music_fab);
        menuOverlay = RequiredViews.find(view, R.id.menu_overlay);
        closedStateIcon = RequiredViews.find(view, R.id.closed_state_icon);
        closedStateLabel = RequiredViews.find(view, R.id.closed_state_label);
        locationOverlay = RequiredViews.find(view, R.id.location_overlay);
        exploreButton = RequiredViews.find(view, R.id.explore_button);
        openSettingsButton = RequiredViews.find(view, R.id.settings_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
