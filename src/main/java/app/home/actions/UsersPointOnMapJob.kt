/*
 * Puts markers on the home map for a batch of map-point events, giving each event the same steps
 * as the single-event job: skip the current user's own point, prepare the map, parse the location,
 * then add a marker with the profile picture and optional playlist data. The current user id is
 * read once before the loop. A skipped event only moves the loop on, so one bad entry never stops
 * the rest.
 */
package app.home.actions

import android.util.Log
import app.map.LocationTracker
import app.ui.MiscUtils
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent
import com.torletor.yedegar.ui.view.home.HomeActivity
import kotlinx.coroutines.flow.first

/**
 * Handles a batch of single-user map-point events.
 *
 * @param activity   The hosting [HomeActivity].
 * @param events     The received map-point events.
 */
internal class UsersPointOnMapJob(
    private val activity: HomeActivity,
    private val events:   List<UserPointOnMapEvent>
)  {

    suspend fun run() {
        // Read once for the whole batch, so every event is compared with the same id.
        val currentUserId = activity.viewModel.userId.first()

        Log.d(TAG, "onUsersPointOnMap: received ${events.size} users, currentUserId=$currentUserId")

        for (index in events.indices) {
            val user            = events[index]
            val userId          = user.userId
            val location        = user.location
            val profilePicture  = user.profilePicture
            val playlistId      = user.playlistIdentifier
            val playlistTitle   = user.playlistTitle

            Log.d(TAG, buildString {
                // index + 1 gives a one-based count: the first of three events logs as 1/3.
                append("Processing user ").append(index + 1).append("/").append(events.size)
                append(": userId=").append(userId)
                append(", location=").append(location)
                append(", profilePicture=").append(profilePicture)
                append(", playlistIdentifier=").append(playlistId)
                append(", playlistTitle=").append(playlistTitle)
            })

            if (userId == currentUserId) {
                MiscUtils.logDebug(userId, "Skipping own marker: userId=", TAG)
                continue
            }

            // Called inside the loop, once for each event that is not the user's own, including
            // events then dropped for a bad location.
            activity.prepareMap()

            val parsedLocation = LocationTracker.parseLocation(location)
            // continue rather than return: with events A, B and C where B's location cannot be
            // parsed, A and C still get markers.
            if (parsedLocation == null) {
                Log.e(TAG, "Failed to parse location for userId=$userId: $location")
                continue
            }

            if (profilePicture.isEmpty()) {
                Log.w(TAG, "Empty profile picture for userId=$userId")
            }

            // ── Playlist listening info ───────────────────────────────────────
            if (playlistId != null && playlistTitle != null) {
                Log.d(TAG, buildString {
                    append("User ").append(userId)
                    append(" is listening to playlist: ").append(playlistTitle)
                    append(" (").append(playlistId).append(")")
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
                playlistIdentifier = playlistId,   // nullable
                playlistTitle      = playlistTitle // nullable
            )

            MiscUtils.logDebug(userId, "Added marker for userId=", TAG)
        }

        // events.size counts all input, skipped ones included: three events with one own and one
        // unparsable log 3 though only one marker was added.
        Log.d(TAG, "Finished processing ${events.size} users")
    }

    private companion object {
        const val TAG = "HomeActivity"
    }
}
