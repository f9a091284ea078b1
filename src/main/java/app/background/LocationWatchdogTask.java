/*
 * Timer task that watches for stalled location updates while tracking is active. When no update
 * has arrived for more than three times the service's minimum interval, it logs the gap and feeds
 * the tracker's last known location back into processLocation.
 */
package app.background;

import android.location.Location;

import app.ui.binding.Analytics;

import com.torletor.yedegar.service.LocationService;

import java.util.TimerTask;

public final class LocationWatchdogTask extends TimerTask {
    public final LocationService service;

    public LocationWatchdogTask(LocationService locationService) {
        this.service = locationService;
    }

    @Override
    public final void run() {
        if (LocationService.isTracking && LocationService.isServiceAlive) {
            long elapsed = System.currentTimeMillis() - this.service.lastUpdateTime;
            // Example: with minUpdateIntervalMs = 5000 the limit is 15000 ms; an elapsed time of
            // 20000 ms logs "20s" and reprocesses the last location, if one exists.
            if (elapsed > this.service.minUpdateIntervalMs * 3) {
                Analytics.log("LS -> No location update for " + elapsed / 1000 + "s, requesting...");
                Location location = this.service.getLocationHelper().lastLocation;
                if (location != null) {
                    this.service.processLocation(location);
                }
            }
        }
    }
}
