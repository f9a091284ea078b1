package app.home.actions

import com.google.android.gms.maps.model.Marker
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.domain.model.UserProfile

/** Kind 1: puts a fetched profile into a marker's info and shows its info window again (as HomeDispatchLambda kind 1). */
class MarkerInfoWindowUpdater(val marker: Marker, val kind: Int, val info: MapMarkerInfo) : (UserProfile) -> Unit {
    override fun invoke(user: UserProfile) {
        marker.updateInfo(info.copy(user = user))
        marker.showInfoWindow()
    }
}
