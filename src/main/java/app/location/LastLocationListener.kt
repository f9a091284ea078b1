package app.location

import android.location.Location
import app.map.LocationTracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands the fused provider's last location (null when it has none or failed) to [onResult]. */
class LastLocationListener(val onResult: (Location?) -> Unit, val tracker: LocationTracker) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        onResult(if (task.isSuccessful) task.result as Location? else null)
    }
}
