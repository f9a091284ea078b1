/*
 * Reacts to location-provider broadcasts by starting or stopping location tracking on the home
 * screen. On each broadcast it first injects itself once through the application's component,
 * which supplies locationHelper and activity. It then checks GPS through LocationTracker and,
 * using the static LocationService.isTracking flag, starts the service and reports GPS on, or
 * reports GPS off and stops the service through the activity's service intent.
 */
package app.background;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import app.map.LocationTracker;

import com.torletor.yedegar.service.LocationService;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import s7.j_2;

import util.AppUtils;

public final class LocationReceiver extends BroadcastReceiver {
    public LocationTracker locationHelper;
    public HomeActivity activity;
    /**
     * Volatile so the unlocked check in injectIfNeeded sees the flag set by another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public final void injectIfNeeded(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Context appContext = context.getApplicationContext();

                    // For broadcast receivers, we need to find the Application through the
                    // context hierarchy
                    Application application = AppUtils.findApplication(appContext);

                    // The application must implement D6.b_2, because its b result is cast to
                    // LocationReceiverInjector below.
                    if (!(application instanceof D6.b_2)) {
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. "
                                        + "Found: " + application.getClass()
                        );
                    }

                    LocationReceiverInjector injector =
                            ((LocationReceiverInjector) ((D6.b_2) application).b());

                    injector.injectLocationReceiver(this);
                    // Set only after injection returns, so an exception during injection leaves
                    // the flag false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectIfNeeded(context, intent);

        // A null intent yields a null action, which is then compared with the providers-changed
        // action.
        String action = intent != null ? intent.getAction() : null;
        if (j_2.a(action, LocationManager.PROVIDERS_CHANGED_ACTION)) {
            LocationTracker locationHelper = this.locationHelper;
            if (locationHelper == null) {
                j_2.k("locationHelper");
                throw null;
            }
            // Only this broadcast action reaches the GPS check; any other action is ignored.
            boolean isGpsEnabled = locationHelper.isGpsEnabled();
            if (isGpsEnabled) {
                HomeActivity listener = this.activity;
                // With no activity injected, neither branch does anything.
                if (listener != null) {
                    if (!LocationService.isTracking) {
                        listener.startLocationService();
                    }

                    // isTracking is read again after startLocationService, so onGpsEnabled is
                    // reported only if tracking still has not begun.
                    if (!LocationService.isTracking) {
                        listener.getLocationState().onGpsEnabled();
                    }
                }
            } else {
                HomeActivity listener = this.activity;
                if (listener != null) {
                    // The GPS-off state is reported only when not tracking, but the service is
                    // stopped either way.
                    if (!LocationService.isTracking) {
                        listener.getLocationState().onGpsDisabled();
                    }
                    Intent intent2 = listener.getLocationServiceIntent();
                    if (intent2 != null) {
                        listener.stopService(intent2);
                    } else {
                        j_2.k("locationServiceIntent");
                        throw null;
                    }
                }
            }
        }
    }
}
