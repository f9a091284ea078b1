/*
 * Receives batched location updates and passes only the newest one to
 * LocationTracker.onLocationChanged; an empty batch passes nothing.
 */
package app.map;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import s7.Intrinsics;

public final class LocationUpdateCallback extends LocationCallback {

    @NonNull
    public final LocationTracker locationTracker;

    public LocationUpdateCallback(@NonNull LocationTracker locationTracker) {
        super();
        this.locationTracker = locationTracker;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult p0) {
            Intrinsics.f("p0", p0);
            List locations = p0.getLocations();
            int size = locations.size();
            Location location;
            // The most recent fix is the last entry of the result list
            if (size == 0) {
                location = null;
            } else {
                // With three entries this reads index 2; without the size check, an empty list
                // would ask for index -1.
                location = (Location) locations.get(size - 1);
            }


            // A null entry at the end of the list is skipped as well.
            if (location != null) {
                locationTracker.onLocationChanged(location);

            }

    }
}
