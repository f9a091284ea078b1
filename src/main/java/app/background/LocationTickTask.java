/*
 * Timer task that, on each run, asks the location service to keep its notification visible. It
 * does this only while both static LocationService flags, isTracking and isServiceAlive, are true.
 */
package app.background;

import com.torletor.yedegar.service.LocationService;

import java.util.TimerTask;

public final class LocationTickTask extends TimerTask {
    public final LocationService service;

    public LocationTickTask(LocationService locationService) {
        this.service = locationService;
    }

    @Override
    public final void run() {
        if (LocationService.isTracking && LocationService.isServiceAlive) {
            this.service.ensureNotificationVisible();
        }
    }
}
