/*
 * Tracks the device location through the fused location provider and pushes each fix into the home
 * screen and the location service. startLocationUpdates registers callback for 1 s high-accuracy
 * updates, and stopLocationUpdates removes it. callbackActive keeps a second registration from
 * happening. isAllowed must already be true for either call to do anything. onLocationChanged
 * caches the fix in lastLocation, moves the map camera, publishes a "lat,lng" string and refreshes
 * home data. activity and service are set from outside; while either is null, its part of the
 * update is skipped.
 */
package app.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.RemoteException
import android.view.View
import app.di.InjectingApplication
import app.location.LastLocationListener
import app.profile.rating.ProfileCallbacks
import app.ui.binding.Analytics
import app.ui.common.createLocation
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.service.LocationService
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.tasks.Task

class LocationTracker(application: InjectingApplication) {
    companion object {
        @JvmStatic
        fun parseLocation(location: String): Location? {
            try {
                val lat: Double
                val lng: Double
                val loc = location.split(",")
                lat = loc[0].toDouble()
                lng = loc[1].toDouble()
                return createLocation(lat, lng)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return null
        }
    }

    /**
     * Set true by startLocationUpdates and false by stopLocationUpdates, so start registers at
     * most once until stop runs.
     */
    var callbackActive: Boolean = false

    var service: LocationService? = null
    var isAllowed: Boolean = false

    val fusedClient = run {
        val client = LocationServices.getFusedLocationProviderClient(application)
        client
    }
    /**
     * The builder argument is the 1000 ms update interval.
     */
    @JvmField val locationRequest = LocationRequest.Builder(1000L).apply {
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }.build()

    @JvmField var lastLocation: Location? = null

    var activity: HomeActivity? = null
    val callback: LocationUpdateCallback = LocationUpdateCallback(this)

    val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    fun requestLastLocation(onResult: (Location?) -> Unit) {
        val last = lastLocation
        if (last != null) {
            onResult(last)
        } else {
            if (isAllowed) {
                (fusedClient.lastLocation as Task<Any>)
                    .addOnCompleteListener(LastLocationListener(onResult, this))
            } else {
                onResult(null)
            }
        }
    }

    fun onLocationChanged(location: Location) {
        // Null on the first fix. It holds the metres moved since the previous fix and decides the
        // service forwarding at the end of this method.
        var distance: Float? = null
        if (lastLocation != null) distance = lastLocation!!.distanceTo(location)
        lastLocation = location
        if (activity != null) {
            val activity = activity!!

            if (activity.binding.locationOverlay.visibility != View.GONE) {
                activity.binding.locationOverlay.visibility = View.GONE
            }
            // Camera moves and the published location string both wait until the map exists.
            if (activity.isMapInitialized()) {
                val latLng = LatLng(location.latitude, location.longitude)
                // The first fix places the camera at zoom 18.5 and tilt 90 and keeps the current
                // bearing. Clearing the flag switches later fixes to follow mode.
                if (activity.firstLocationUpdate) {
                    p2.m_2.j("previous must not be null.", activity.mMap.cameraPosition)
                    val bearing = activity.mMap.cameraPosition.bearing
                    val cameraPosition = CameraPosition(latLng, 18.5f, 90.0f, bearing)
                    activity.mMap.moveCamera(F4.b_2.A(cameraPosition))
                    activity.firstLocationUpdate = false
                } else {
                    // Follow the new position while keeping the current zoom
                    val map = activity.mMap
                    // Reusing the camera's current zoom keeps any zoom the user chose.
                    val zoom = map.cameraPosition.zoom
                    val update = try {
                        val created = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
                        p2.m_2.i(created)
                        created
                    } catch (e: RemoteException) {
                        throw N2.e_2(e)
                    }
                    try {
                        map.moveCamera(update)
                    } catch (e: RemoteException) {
                        throw N2.e_2(e)
                    }
                }
                val newLoc =
                    "${location.latitude}" + "," + "${location.longitude}"
                activity.viewModel.setLastLocation(newLoc)
            }
            if (activity.viewModel.pendingRequest.isNotEmpty()) {
                activity.handlePendingRequest()
            }
            // Home data is fetched on the first fix and then only after moving more than 5000 m
            // from the fix of the last fetch. For example, drifting 4.9 km never refetches, while
            // 5.1 km does. The reference point moves only when a fetch happens.
            val lastHomeLocation = activity.viewModel.lastHomeLocation
            if (lastHomeLocation == null) {
                activity.viewModel.lastHomeLocation = location
                activity.viewModel.getHomeData(location)
            } else {
                val distance = lastHomeLocation.distanceTo(location)
                if (distance > 5000) {
                    activity.viewModel.lastHomeLocation = location
                    activity.viewModel.getHomeData(location)
                }
            }
        }
        // The service gets the first fix and any fix more than 5 m from the previous one. A 3 m
        // step is not forwarded.
        if (distance == null || distance > 5.0f) {
            service?.processLocation(location)
        }
    }

    /**
     * Queried fresh on every read, so it reflects the current GPS setting.
     */
    val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun stopLocationUpdates() {
        if (isAllowed) {
            Analytics.log("LH -> allowToOperateOnLocation - removeCallback")
            callbackActive = false
            Analytics.log("LH -> remove location update callback.")
            val qId = LocationCallback::class.java.simpleName
            p2.m_2.j("Listener must not be null", callback)
            p2.m_2.g(qId, "Listener type must not be empty")
            fusedClient.removeLocationUpdates(callback)
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // A repeated start only logs and returns.
        if (callbackActive) {
            Analytics.log("LH -> hasCallback")
            return
        }
        // Without both permission and GPS, nothing is registered and callbackActive stays false,
        // so a later call can try again.
        val locationEnabled = isAllowed && isGpsEnabled
        if (locationEnabled) {
            Analytics.log("LH -> allowToOperateOnLocation - setCallback")
            (fusedClient.lastLocation as Task<Any>)
                .addOnCompleteListener(ProfileCallbacks(this))
            callbackActive = true
            Analytics.log("LH -> register location update request.")

            // Registers the location callback with the fused provider on the main looper
            val client = fusedClient
            val request = locationRequest
            val listener = callback
            // Updates are delivered on the main looper; the current thread's looper is used only
            // if the main one is null.
            var looper = Looper.getMainLooper()
            if (looper == null) {
                looper = Looper.myLooper()
                p2.m_2.j("invalid null looper", looper)
            }
            val listenerType = LocationCallback::class.java.simpleName
            p2.m_2.j("Listener must not be null", listener)
            client.requestLocationUpdates(request, listener, looper)
        }
    }
}
