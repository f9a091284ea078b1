/*
 * Puts one other user's marker on the home map from a map-point event. run reads the current user
 * id, logs the event and stops for the user's own point; otherwise it prepares the map, parses the
 * location string and, if that works, adds a marker with the profile picture and the optional
 * playlist id and title.
 */
package app.home.actions

import android.util.Log
import app.map.LocationTracker
import app.ui.MiscUtils
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent
import com.torletor.yedegar.ui.view.home.HomeActivity
import kotlinx.coroutines.flow.first

/**
 * Handles a single-user map-point event.
 *
 * @param activity   The hosting [HomeActivity].
 * @param event      The received map-point event.
 */
internal class UserPointOnMapJob(
    private val activity: HomeActivity,
    private val event:    UserPointOnMapEvent
) {

    suspend fun run() {
        // first() suspends until the flow emits, then stops collecting; the id is read anew for
        // each event.
        val currentUserId     = activity.viewModel.userId.first()
        val userId            = event.userId
        val location          = event.location
        val profilePicture    = event.profilePicture
        val pId               = event.playlistIdentifier
        val pTitle            = event.playlistTitle

        Log.d(TAG, buildString {
            append("onUserPointOnMap: userId=").append(userId)
            append(", currentUserId=").append(currentUserId)
            append(", location=").append(location)
            append(", profilePicture=").append(profilePicture)
            append(", playlistIdentifier=").append(pId)
            append(", playlistTitle=").append(pTitle)
        })

        if (userId == currentUserId) {
            MiscUtils.logDebug(userId, "Skipping own marker: userId=", TAG)
            return
        }

        // Called before the location is parsed, so it runs even for an event that is then dropped
        // for a bad location.
        activity.prepareMap()

        val parsedLocation = LocationTracker.parseLocation(location)
        if (parsedLocation == null) {
            Log.e(TAG, "Failed to parse location: $location")
            return
        }

        // Only logged: the marker is still added, with the empty link passed through.
        if (profilePicture.isEmpty()) {
            Log.w(TAG, "Empty profile picture for userId=$userId")
        }

        // ── Playlist listening info ───────────────────────────────────────────
        if (pId != null && pTitle != null) {
            // Both id and title must be non-null to log as listening, but the marker below gets
            // each value as is, so a half-filled pair still reaches it.
            Log.d(TAG, buildString {
                append("User ").append(userId)
                append(" is listening to playlist: ").append(pTitle)
                append(" (").append(pId).append(")")
            })
        } else {
            Log.d(TAG, "User $userId is NOT listening to any playlist")
        }

        activity.markerHelper.addUserPointOnMap(
            context            = activity,
            markerFactory      = activity.mMap,
            location           = parsedLocation,
            profilePictureLink = profilePicture,
            userId             = userId,
            playlistIdentifier = pId,
            playlistTitle      = pTitle
        )

        MiscUtils.logDebug(userId, "Added marker for userId=", TAG)
    }

    private companion object {
        /**
         * Shares the activity's tag, so these lines appear under HomeActivity in logcat.
         */
        const val TAG = "HomeActivity"
    }
}
