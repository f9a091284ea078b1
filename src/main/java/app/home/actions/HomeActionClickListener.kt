package app.home.actions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.dialog.LoadingDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.home.HomeActivity
import kotlinx.coroutines.launch

/** Kind 0: the my-location button; kind 1: the gallery button, which first asks whether posting from the gallery is allowed. */
class HomeActionClickListener(val activity: HomeActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val location = activity.locationHelper.lastLocation
                if (location == null) {
                    Toast.makeText(activity, R.string.fetching_location_in_progress, Toast.LENGTH_SHORT).show()
                } else {
                    activity.getGoogleMap()?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 18.5f)
                    )
                }
            }
            else -> {
                activity.closeMenu()
                val dialog = LoadingDialog(activity.getString(R.string.loading))
                activity.progressDialog = dialog
                dialog.show(activity.supportFragmentManager)
                val vm = activity.viewModel
                vm.sharedImageUri = null
                vm.lastCanPostCheckTime = System.currentTimeMillis()
                vm.viewModelScope.launch { vm.checkCanPost() }
            }
        }
    }
}
