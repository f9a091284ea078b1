package app.home.actions

import androidx.lifecycle.lifecycleScope
import app.map.LocationTracker
import app.ui.common.UiUtils
import com.torletor.yedegar.ui.view.home.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs a picked-media task once the tracker has asked for the last location (it is saved as the last one). */
class MediaProcessor(private val tracker: LocationTracker) {
    fun process(task: Runnable) = tracker.requestLastLocation { task.run() }
}

/** Kind 0: the scanned songs are shared at the last saved location, or at Tehran when none is saved. */
class SelectedMediaTask(private val activity: HomeActivity, private val kind: Int, private val audios: List<Any>) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            val last = activity.appSettingDatastore.lastLocation.first()
            val location = LocationTracker.parseLocation(last.ifEmpty { "35.6892,51.3890" })
            if (location != null) {
                activity.viewModel.uploadSharedAudios(audios, location)
            } else {
                activity.progressDialog?.dismiss()
                UiUtils.showToast(activity, 2131951839)
            }
        }
    }
}
