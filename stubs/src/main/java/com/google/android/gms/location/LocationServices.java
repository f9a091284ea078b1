// Stand-in for com.google.android.gms.location.LocationServices: fused locations and location settings come from the
// platform LocationManager (no Play services here; a test sets locations through it).
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new PlatformClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new PlatformClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new PlatformClient(context);
    }

    static final class PlatformClient implements FusedLocationProviderClient, SettingsClient {
        private final Context context;
        private final LocationManager manager;
        private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

        PlatformClient(Context context) {
            this.context = context.getApplicationContext();
            this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        private static <T> Task<T> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("not in the stand-in"));
        }

        @Override public ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() { return null; }

        @SuppressWarnings("MissingPermission")
        @Override public Task<Location> getLastLocation() {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return Tasks.forResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        }

        @Override public Task<Location> getLastLocation(LastLocationRequest request) { return getLastLocation(); }
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return getLastLocation(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return getLastLocation(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }

        @SuppressWarnings("MissingPermission")
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            android.location.LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
            return Tasks.forResult(null);
        }

        @Override public Task<Void> removeLocationUpdates(LocationCallback callback) {
            android.location.LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationListener l) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationListener l, Looper looper) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent p) { return unsupported(); }
        @Override public Task<Void> removeLocationUpdates(LocationListener l) { return unsupported(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent p) { return unsupported(); }
        @Override public Task<Void> flushLocations() { return Tasks.forResult(null); }
        @Override public Task<Void> setMockMode(boolean mock) { return unsupported(); }
        @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
        @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, Executor e, DeviceOrientationListener l) { return unsupported(); }
        @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, DeviceOrientationListener l, Looper looper) { return unsupported(); }
        @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener l) { return unsupported(); }

        /** Satisfied while GPS is on; otherwise resolvable by the system's location settings screen. */
        @Override public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return Tasks.forResult(null);
            }
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(6, "location off", settings)));
        }

        @Override public Task<Boolean> isGoogleLocationAccuracyEnabled() { return Tasks.forResult(false); }
    }
}
