/*
 * Moves the map camera back to the last location saved in app settings. An empty saved string
 * returns before the map state is reset, while a string that fails to parse returns after the
 * reset. A parsed location moves the camera without animation to zoom 18.5, tilt 90 and bearing 0.
 */
package app.home.actions

import android.location.Location
import app.map.LocationTracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.ui.view.home.HomeActivity
import util.awaitFirst
import util.cameraUpdateOf

internal suspend fun HomeActivity.moveCameraToLastLocation(): Unit {
  val locationString: String = this.appSettingDatastore().getLastLocation().awaitFirst()
  if (locationString == "") {
    return
  }
  this.resetMapState()
  val location: Location? = LocationTracker.parseLocation(locationString)
  if (location == null) {
    return
  }
  val currentLatLng: LatLng = LatLng(location.getLatitude(), location.getLongitude())
  // A missing map throws the same error an uninitialized lateinit property would.
  val mMap: GoogleMap = this.getGoogleMap() ?: throw
      UninitializedPropertyAccessException("lateinit property mMap has not been initialized")
  mMap.moveCamera(
	  CameraPosition(currentLatLng, 18.5F,
	  90.0F, 0.0F).cameraUpdateOf()
  )
}
