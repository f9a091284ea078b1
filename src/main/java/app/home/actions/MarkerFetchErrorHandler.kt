package app.home.actions

import android.widget.Toast
import com.google.android.gms.maps.model.Marker
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.home.HomeActivity

/** Kind 0: a marker's profile could not be fetched; its info window closes and the user is told. */
class MarkerFetchErrorHandler(val marker: Marker, val kind: Int, val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        marker.hideInfoWindow()
        Toast.makeText(activity, R.string.profile_load_failed, Toast.LENGTH_SHORT).show()
    }
}
