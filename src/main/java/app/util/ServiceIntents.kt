package app.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.torletor.yedegar.service.LocationService

/** A PendingIntent that delivers [action] to the location service (its notification buttons). */
fun servicePendingIntent(context: Context, action: String): PendingIntent =
    PendingIntent.getService(
        context, action.hashCode(), Intent(context, LocationService::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
