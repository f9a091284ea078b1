/*
 * Binds the home activity to the snap service. On connect it stores the service, attaches the
 * activity and marks it bound, then shows a snap marker for any pending token once the service is
 * ready and the map exists. On disconnect it clears both fields and removes the marker if a map
 * exists.
 */
package app.home.actions

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.home.HomeActivity

public class SnapServiceConnection(val activity: HomeActivity) : ServiceConnection {
  override fun onServiceConnected(p0: ComponentName?, p1: IBinder?) {
    val service: SnapService = (p1 as SnapService.LocalBinder).getService()
    this.activity.snapService = service
    service.attachActivity("HomeActivity", this.activity)
    this.activity.isSnapBound = true
    val snapService: SnapService? = this.activity.snapService
    if (snapService != null && snapService.isReady() && this.activity.getGoogleMap() != null) {
      val pendingToken: String? = snapService.getPendingToken()
      // A null or empty pending token shows no marker.
      if (pendingToken != null && pendingToken.length != 0) {
        this.activity.markerHelper.showSnapMarker(this.activity, pendingToken)
      }
    }
  }

  override fun onServiceDisconnected(p0: ComponentName?) {
    this.activity.isSnapBound = false
    this.activity.snapService = null
    if (this.activity.getGoogleMap() != null) {
      this.activity.markerHelper.clearSnapMarker(this.activity)
    }
  }
}
