package app.location

import app.map.LocationTracker

/** Home's location updates follow the GPS switch: they run while GPS is on. */
class GpsState(private val tracker: LocationTracker) {
    fun onGpsEnabled() = tracker.startLocationUpdates()
    fun onGpsDisabled() = tracker.stopLocationUpdates()
}
