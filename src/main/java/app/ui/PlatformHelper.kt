package app.ui

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** Platform calls that need a newer API level than the app's minimum. */
object PlatformHelper {
    /** Puts the location service in the foreground (its notification id 1477) with the location type. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun startForegroundNotification(service: Service, notification: Notification) {
        service.startForeground(1477, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }
}
