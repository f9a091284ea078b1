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
import o2.H_2
import o2.I_2
import o2.L_2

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
     * Guards startLocationUpdates against a second registration. Only stopLocationUpdates clears
     * it.
     */
    var callbackActive: Boolean = false

    var service: LocationService? = null
    var isAllowed: Boolean = false

    val fusedClient = run {
        K2.c_2.a
        G2.f_2(application, null, G2.f_2.k, n2.a_2.d_2.q, n2.c_2.a_2.c)
    }
    /**
     * Requests updates every 1000 ms at high-accuracy priority.
     */
    val locationRequest = LocationRequest.a_2(1000L).apply {
        b(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }.a()

    var lastLocation: Location? = null

    var activity: HomeActivity? = null
    val callback: LocationUpdateCallback = LocationUpdateCallback(this)

    val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    fun requestLastLocation(onResult: (Location?) -> Unit) {
        // A cached fix is returned at once. Otherwise a one-shot request is made only when
        // isAllowed; if not allowed, the result is null.
        val last = lastLocation
        if (last != null) {
            onResult(last)
        } else {
            if (isAllowed) {
                fusedClient.c(
                    0, o2.o_2.a_2().apply {
                        b = true
                        a = F4.b_2.s_3
                        d = 2414
                    }.a()
                ).b(LastLocationListener(onResult, this))
            } else {
                onResult(null)
            }
        }
    }

    fun onLocationChanged(location: Location) {
        var distance: Float? = null
        // Measured against the previous fix before lastLocation is overwritten. It stays null on
        // the first fix.
        if (lastLocation != null) distance = lastLocation!!.distanceTo(location)
        lastLocation = location
        if (activity != null) {
            val activity = activity!!

            if (activity.binding.locationOverlay.visibility != View.GONE) {
                activity.binding.locationOverlay.visibility = View.GONE
            }
            if (activity.isMapInitialized()) {
                val latLng = LatLng(location.latitude, location.longitude)
                // On the first fix the camera jumps to zoom 18.5 and tilt 90, keeping the current
                // bearing. Later fixes only move the target at the current zoom.
                if (activity.firstLocationUpdate) {
                    p2.m_2.j("previous must not be null.", activity.mMap.c())
                    val bearing = activity.mMap.c().u
                    val cameraPosition = CameraPosition(latLng, 18.5f, 90.0f, bearing)
                    activity.mMap.b(F4.b_2.A(cameraPosition))
                    activity.firstLocationUpdate = false
                } else {
                    // Follow the new position while keeping the current zoom
                    val map = activity.mMap
                    val zoom = map.c().s
                    val update = try {
                        val factory = F4.b_2.t
                        p2.m_2.j("CameraUpdateFactory is not initialized", factory)
                        val created = factory.F0(latLng, zoom)
                        p2.m_2.i(created)
                        created
                    } catch (e: RemoteException) {
                        throw N2.e_2(e)
                    }
                    try {
                        map.a.y0(update)
                    } catch (e: RemoteException) {
                        throw N2.e_2(e)
                    }
                }
                // Stored as "lat,lng", the same format parseLocation reads back.
                val newLoc =
                    "${location.latitude}" + "," + "${location.longitude}"
                activity.viewModel.setLastLocation(newLoc)
            }
            if (activity.viewModel.pendingRequest.isNotEmpty()) {
                activity.handlePendingRequest()
            }
            val lastHomeLocation = activity.viewModel.lastHomeLocation
            // Home data loads on the first fix. After that it reloads only once the device is more
            // than 5000 m from where the last load happened.
            if (lastHomeLocation == null) {
                activity.viewModel.lastHomeLocation = location
                activity.viewModel.getHomeData(location)
            } else {
                // This local shadows the outer distance. The check further down still uses the
                // distance from the previous fix.
                val distance = lastHomeLocation.distanceTo(location)
                if (distance > 5000) {
                    activity.viewModel.lastHomeLocation = location
                    activity.viewModel.getHomeData(location)
                }
            }
        }
        // The service gets the first fix and any fix more than 5 m from the previous one. Smaller
        // moves are skipped.
        if (distance == null || distance > 5.0f) {
            service?.processLocation(location)
        }
    }

    val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun stopLocationUpdates() {
        // Nothing is removed, and callbackActive is left unchanged, unless isAllowed.
        if (isAllowed) {
            Analytics.log("LH -> allowToOperateOnLocation - removeCallback")
            callbackActive = false
            Analytics.log("LH -> remove location update callback.")
            val qId = K2.b_2::class.java.simpleName
            p2.m_2.j("Listener must not be null", callback)
            p2.m_2.g(qId, "Listener type must not be empty")
            // qId is the same simpleName used as listenerType at registration, so with the same
            // callback this removal key matches that registration.
            fusedClient.b(o2.h.a_2(qId, callback), 2418)
                .f(
                    G2.i_2.r,
                    Analytics.completionListener
                )
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Returns early while a callback is registered, so repeated calls add no second
        // registration.
        if (callbackActive) {
            Analytics.log("LH -> hasCallback")
            return
        }
        // Both isAllowed and an enabled GPS provider are required. Otherwise nothing is registered
        // and callbackActive stays false.
        val locationEnabled = isAllowed && isGpsEnabled
        if (locationEnabled) {
            Analytics.log("LH -> allowToOperateOnLocation - setCallback")
            fusedClient.c(
                0, o2.o_2.a_2().apply {
                    b = true
                    a = F4.b_2.s_3
                    d = 2414
                }.a()
            ).b(ProfileCallbacks(this))
            callbackActive = true
            Analytics.log("LH -> register location update request.")

            // Registers the location callback with the fused provider on the main looper
            val client = fusedClient
            val request = locationRequest
            val listener = callback
            // The main looper is preferred. The current thread's looper is the fallback and must
            // not be null.
            var looper = Looper.getMainLooper()
            if (looper == null) {
                looper = Looper.myLooper()
                p2.m_2.j("invalid null looper", looper)
            }
            val listenerType = K2.b_2::class.java.simpleName
            p2.m_2.j("Listener must not be null", listener)
            val holder = o2.h(looper, listener, listenerType)
            val unregisterCall = G2.e_2(client, holder)
            val registerCall = G2.g_2(unregisterCall, request)
            val registration = o2.l_2<Any, Any>()
            registration.a = registerCall
            registration.b = unregisterCall
            registration.c = holder
            registration.d = 2436
            val key = holder.c
            p2.m_2.j("Key must not be null", key)
            val registeredHolder = registration.c
            val methodKey = registration.d
            val registerMethod = o2.K_2(registration, registeredHolder, methodKey)
            val unregisterMethod = L_2(registration, key)
            p2.m_2.j("Listener has already been released.", registeredHolder.c)
            val manager = client.j
            val task = T2.j_2<Any?>()
            manager.f(task, methodKey, client)
            val call = o2.T_2(I_2(registerMethod, unregisterMethod), task)
            val message = H_2(call, manager.i.get(), client)
            // Registration is queued on manager.n rather than run inline. The task is not awaited
            // here.
            manager.n.sendMessage(manager.n.obtainMessage(8, message))
        }
    }
}
