/*
 * Manages Google Maps markers for users, playlists and a now-playing snap, along with the animated
 * icons that show which playlists are being played. addUserPointOnMap is the main entry point: it
 * creates or updates one marker per user id, loads a profile icon under Dispatchers.IO, glides the
 * marker to the new location and, while the user plays a playlist, highlights that playlist's
 * marker and pulses the user's icon. Highlight state is kept in parallel collections keyed by
 * playlist identifier; highlightPlaylistMarker fills them and unhighlightPlaylist clears them
 * together. The current marker is tracked apart from these collections and has its own single
 * animator. Per-user pulse state is keyed by user id and depends on profileBitmaps holding that
 * user's unscaled bitmap.
 */
package app.map

import com.torletor.yedegar.data.remote.ServerConfig
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.util.Log
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.common.leak
import app.util.toBitmapDescriptor
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.ui.view.home.HomeActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapMarkerHelper {

    val markers = mutableListOf<Marker>()
    /**
     * Playlist markers searched by identifierOf; the highlight methods can only find a playlist
     * that has been added here.
     */
    val playlistMarkers = mutableListOf<Marker>()
    /**
     * User markers, each tagged with a MapMarkerInfo whose type is "upom#" plus the user id;
     * addUserPointOnMap keeps at most one per id.
     */
    val userMarkers = mutableListOf<Marker>()

    /**
     * Playlist marker highlighted by highlightCurrentMarker, animated by highlightAnimator rather
     * than by highlightAnimators.
     */
    private var currentMarker: Marker? = null
    private var highlightAnimator: ValueAnimator? = null
    /**
     * Identifiers whose markers currently carry the highlight icon; every highlight method checks
     * this set first, so each playlist is highlighted at most once.
     */
    private val highlightedPlaylists = HashSet<String>()
    private val highlightAnimators = HashMap<String, ValueAnimator>()
    private val highlightedMarkers = HashMap<String, Marker>()  // store markers by playlist
    val highlightContexts = HashMap<String, Context>()  // store context for each playlist


    private val distanceThreshold = 0.00004

    /**
     * Scale-pulse animators keyed by user id, with one running per user at most because startPulse
     * resets first.
     */
    private val pulseAnimators = HashMap<Int, ValueAnimator>()
    val pulsingMarkers = HashMap<Int, Marker>()
    /**
     * Unscaled profile bitmaps per user id; startPulse does nothing and resetPulse leaves the icon
     * unchanged when no entry exists for the id.
     */
    @JvmField val profileBitmaps = HashMap<Int, Bitmap>()

    private fun identifierOf(marker: Marker): String? {
        // Returns null when the tag is not a MapMarkerInfo or has no playlist, so such markers
        // never match an identifier.
        return (marker.tag as? MapMarkerInfo)?.playlist?.identifier
    }

    private fun isPlayedByAnyUser(playlistIdentifier: String): Boolean {
        // Counts only user markers whose tag already holds the identifier, so the result depends
        // on when tags are updated.
        return userMarkers.any { (it.tag as? MapMarkerInfo)?.userPlaylistIdentifier == playlistIdentifier }
    }


    suspend fun addUserPointOnMap(
        context: Context,
        markerFactory: GoogleMap,
        location: Location,
        profilePictureLink: String,
        userId: Int,
        playlistIdentifier: String? = null,
        playlistTitle: String? = null
    ) {
        try {
            Log.d("MapMarkerHelper", "addUserPointOnMap: userId=$userId, location=(${location.latitude}, ${location.longitude}), profilePicture=$profilePictureLink, playlistIdentifier=$playlistIdentifier, playlistTitle=$playlistTitle")

            // Search for ALL existing markers for this user (should only be one)
            val existingMarkers = userMarkers.filter {
                val info = it.tag as? MapMarkerInfo
                info?.type == "upom#$userId"
            }

            if (existingMarkers.isNotEmpty()) {
                Log.d("MapMarkerHelper", "Found ${existingMarkers.size} existing marker(s) for userId=$userId, updating first and removing duplicates")

                // Keep only the first marker, remove all others
                val markerToUpdate = existingMarkers.first()
                val duplicates = existingMarkers.drop(1)

                duplicates.forEach { duplicate ->
                    Log.d("MapMarkerHelper", "Removing duplicate marker for userId=$userId")
                    userMarkers.remove(duplicate)
                    duplicate.remove()
                }

                val currentInfo = markerToUpdate.tag as? MapMarkerInfo
                if (currentInfo != null) {
                    // The tag is replaced before the checks below, so isPlayedByAnyUser no longer
                    // counts this user's marker for the previous playlist and answers only for
                    // other users.
                    markerToUpdate.tag = currentInfo.copy(
                        userPlaylistIdentifier = playlistIdentifier,
                        userPlaylistTitle = playlistTitle
                    )

                    val previousPlaylistId = currentInfo.userPlaylistIdentifier

                    // Example: moving from playlist "A" to "B" unhighlights A if no other user
                    // still plays it, then highlights B.
                    if (previousPlaylistId != null && previousPlaylistId != playlistIdentifier && !isPlayedByAnyUser(previousPlaylistId)) {
                        unhighlightPlaylist(previousPlaylistId)
                    }

                    if (playlistIdentifier != null && previousPlaylistId != playlistIdentifier) {
                        highlightPlaylistMarker(context, playlistIdentifier)
                    } else if (playlistIdentifier == null && previousPlaylistId != null && !isPlayedByAnyUser(previousPlaylistId)) {
                        unhighlightPlaylist(previousPlaylistId)
                    }

                    // Only the last path segment of the link is kept, so "x/y/pic.jpg" becomes
                    // baseUrl followed by "profile/pic.jpg"; a link without a slash is used as is.
                    val imageUrl = "${ServerConfig.baseUrl}profile/${profilePictureLink.let {
                        if (it.contains("/")) it.split("/").last() else it
                    }}"
                    val imageUrlObj = URL(imageUrl)

                    // Only the bitmap loading is moved to the IO dispatcher; the marker calls that
                    // follow run in the caller's context.
                    val bitmapDescriptor = withContext(Dispatchers.IO) {
                        ProfileBitmapLoader(userId, context, null, playlistIdentifier, playlistTitle, imageUrlObj, this@MapMarkerHelper).invokeSuspend(Unit)
                    }

                    // The loader's result is cast, so a value that is not a BitmapDescriptor
                    // throws and ends up in the catch below.
                    markerToUpdate.setIcon(bitmapDescriptor as BitmapDescriptor)

                    // The pulse needs both the identifier and the title; otherwise any running
                    // pulse is stopped and the icon is set back to the cached profile bitmap.
                    if (playlistIdentifier != null && playlistTitle != null) {
                        startPulse(markerToUpdate, userId)
                    } else {
                        resetPulse(markerToUpdate, userId)
                    }

                    val newPosition = LatLng(location.latitude, location.longitude)
                    animateMarkerPosition(markerToUpdate, newPosition)

                    Log.d("MapMarkerHelper", "Updated marker for userId=$userId with playlist: $playlistTitle")
                    return
                }
            }

            // Create new marker if none exists
            val imageUrl = "${ServerConfig.baseUrl}profile/${profilePictureLink.let {
                if (it.contains("/")) it.split("/").last() else it
            }}"
            val imageUrlObj = URL(imageUrl)
            Log.d("MapMarkerHelper", "Creating new marker - Loading profile picture from: ${imageUrlObj}")

            val bitmapDescriptor = withContext(Dispatchers.IO) {
                IconBitmapLoader(userId, context, null, playlistIdentifier, playlistTitle, imageUrlObj, this@MapMarkerHelper).invokeSuspend(Unit)
            }

            val markerOptions = MarkerOptions().apply {
                position(LatLng(location.latitude, location.longitude))
                icon(bitmapDescriptor as BitmapDescriptor)
            }

            // addMarker can return null, in which case nothing is tracked and only an error is
            // logged.
            val marker = markerFactory.addMarker(markerOptions)

            if (marker != null) {
                userMarkers.add(marker)
                val markerInfo = MapMarkerInfo(
                    type = "upom#$userId",
                    userPlaylistIdentifier = playlistIdentifier,
                    userPlaylistTitle = playlistTitle
                )
                // The tag is what later calls use to find this user's marker again, through the
                // "upom#" plus id type string.
                marker.tag = markerInfo
                Log.d("MapMarkerHelper", "Successfully added marker for userId=$userId at (${location.latitude}, ${location.longitude})")

                // A new marker is highlighted and pulsed only when both playlist fields are
                // present, matching the rule on the update path.
                if (playlistIdentifier != null && playlistTitle != null) {
                    highlightPlaylistMarker(context, playlistIdentifier)
                    startPulse(marker, userId)
                }
            } else {
                Log.e("MapMarkerHelper", "Failed to add marker to map for userId=$userId")
            }
        } catch (e: Exception) {
            // Every failure is logged and reported to Crashlytics without being rethrown, so
            // callers never see an exception from this method.
            Log.e("MapMarkerHelper", "Exception in addUserPointOnMap for userId=$userId: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Holds a static bridge to withBadge for Java callers and the position animation, which needs
     * no helper state.
     */
    companion object {
        /** Java callers pass the helper first. */
        @JvmStatic
        fun withBadge(helper: MapMarkerHelper, context: Context, base: Bitmap): Bitmap = helper.withBadge(context, base)

        private fun animateMarkerPosition(
            marker: Marker,
            position: LatLng
        )  {
            // Progress runs from 0 to 100 over one second; the deltas are fixed from the marker's
            // position when the animation starts.
            val animator = ValueAnimator.ofFloat(0f, 100f)
            var lastProgress = 0f
            val deltaLat = position.latitude - marker.position.latitude
            val deltaLng = position.longitude - marker.position.longitude

            animator.duration = 1000
            // Moves the marker by the share of the delta covered since the previous frame
            animator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                // Each frame adds only the newly covered share, so the steps add up to the full
                // delta. Example: frames at 30 and 100 add 0.3 and then 0.7 of the delta.
                val step = (progress - lastProgress) / 100f
                lastProgress = progress
                val current = marker.position
                marker.position = LatLng(
                    current.latitude + deltaLat * step,
                    current.longitude + deltaLng * step
                )
            }
            animator.start()

        }
    }


    fun withBadge(
        context: Context,
        base: Bitmap
    ): Bitmap {
        // Badge size is half the base width but at least 32 px, and the margin is a tenth of the
        // width but at least 4 px. Example: a width of 100 gives 50 and 10, for an output height
        // of 160.
        val smallSize = (base.width * 0.5f).toInt().coerceAtLeast(32)
        val margin = (base.width * 0.1f).toInt().coerceAtLeast(4)
        val newHeight = base.width + smallSize + margin
        val out = Bitmap.createBitmap(base.width, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)


        // The base image is drawn below a strip of height smallSize plus margin, leaving room for
        // the badge above it; with width 100 it starts at y = 60.
        canvas.drawBitmap(base, 0f, smallSize.toFloat() + margin, null)


        // If the drawable cannot be loaded, the returned bitmap keeps the base image under an
        // empty top strip.
        val disc = context.getDrawable(R.drawable.background)
        if (disc != null) {
            val discBmp = createBitmap(smallSize, smallSize)
            val dc = Canvas(discBmp)
            disc.setBounds(0, 0, smallSize, smallSize)
            disc.draw(dc)
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = context.getColor(android.R.color.white)
                style = Paint.Style.FILL
            }
            // With width 100 the disc's center is (65, 35); the white circle has a radius 4 px
            // larger than the disc's, so it shows as a border.
            val cx = base.width - margin - smallSize / 2f
            val cy = smallSize / 2f + margin
            canvas.drawCircle(cx, cy, smallSize / 2f + 4f, bgPaint)

            val tint = context.getColor(R.color.currentPlaylistColor)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // SRC_ATOP tints only the disc's opaque pixels with the playlist color and keeps
                // their alpha.
                colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
            }
            canvas.drawBitmap(discBmp, base.width - margin - smallSize.toFloat(), margin.toFloat(), paint)
        }
        return out
    }

    /**
     * Intensity is 0.15 to 1.0 when driven by the highlight animators and 1 for the first frame;
     * it scales both the alpha and the radius of the outer rings.
     */
    fun buildHighlightBitmap(context: Context, intensity: Float): Bitmap {
        val size = 130
        val padding = 25

        val defaultBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.playlist_marker)!!
        val resizedDefault = defaultBitmap.scale(size, size, false)

        // The canvas is 180 by 180 px: a 130 px marker with 25 px of padding on each side, and the
        // rings are centered at 90.
        val result = createBitmap(size + padding * 2, size + padding * 2)
        val canvas = Canvas(result)
        val center = size / 2f + padding

        canvas.drawBitmap(resizedDefault, padding.toFloat(), padding.toFloat(), null)

        val baseColor = context.getColor(R.color.currentPlaylistColor)
        // baseRadius is 43 px, so every ring starts at 51 px. At intensity 1 the outer ring
        // reaches 71 px with alpha 120; at 0.15 it sits at 54 px with alpha 18.
        val baseRadius = size / 2f - 22

        val outerCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(
                (120 * intensity).toInt(),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
            )
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }
        canvas.drawCircle(center, center, baseRadius + 8f + (20f * intensity), outerCircle)

        val midCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(
                (180 * intensity).toInt(),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
            )
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }
        canvas.drawCircle(center, center, baseRadius + 8f + (12f * intensity), midCircle)

        val innerCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = baseColor
            style = Paint.Style.STROKE
            strokeWidth = 6f + (3f * intensity)
        }
        canvas.drawCircle(center, center, baseRadius + 8f + (2f * intensity), innerCircle)

        val glowCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(
                (150 * intensity).toInt(),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
            )
            style = Paint.Style.STROKE
            strokeWidth = 4f + (2f * intensity)
        }
        canvas.drawCircle(center, center, baseRadius + 8f, glowCircle)

        // decodeResource returns null for drawables it cannot decode as bitmaps, in which case the
        // rings are returned without the corner badge.
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.background)
            ?: return result

        val iconSize = 35
        val iconScaled = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true)

        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(android.R.color.white)
            style = Paint.Style.FILL
        }
        // The center, 135.5 px, equals the icon's left edge at 118 px plus half of its 35 px
        // width, so the white disc of radius 35 sits behind the icon's center.
        val cx = 128 - iconSize / 2f + padding
        val cy = 128 - iconSize / 2f + padding
        canvas.drawCircle(cx, cy, iconSize / 1f, bgPaint)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            colorFilter = PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP)
        }
        canvas.drawBitmap(iconScaled, padding + 93f, padding + 93f, paint)





        return result
    }

    /**
     * Does nothing for an identifier that is already highlighted or that belongs to the current
     * marker, which already shows the same icon with its own animator.
     */
    fun highlightPlaylistMarker(context: Context, playlistIdentifier: String) {
        try {
            if (highlightedPlaylists.contains(playlistIdentifier)) return
            if (currentMarker?.let { identifierOf(it) == playlistIdentifier } == true) return

            val markerToHighlight = playlistMarkers.firstOrNull {
                identifierOf(it) == playlistIdentifier
            }

            markerToHighlight?.apply {
                highlightedPlaylists.add(playlistIdentifier)
                highlightedMarkers[playlistIdentifier] = this
                // The context is kept so that unhighlightPlaylist can decode the default icon
                // later without being passed one.
                highlightContexts[playlistIdentifier] = context 

                setIcon(buildHighlightBitmap(context, 1f).toBitmapDescriptor())
                // 155 / 180 (about 0.86) puts the anchor at the bottom edge of the 130 px marker
                // inside its 25 px padding, so the padding does not shift the pin off its
                // coordinate.
                setAnchor(0.5f, 155f / (130f + 2 * 25f))

                startHighlightPulse(context, this, playlistIdentifier)

                Log.d("MapMarkerHelper", "Highlighted playlist $playlistIdentifier being played by another user")
            } ?: run {
                Log.d("MapMarkerHelper", "Playlist marker not found for identifier: $playlistIdentifier")
            }

        } catch (ex: Exception) {
            ex.leak()
        }
    }

    /**
     * A null or empty identifier, or one with no matching marker, stops the current animator and
     * leaves currentMarker unchanged.
     */
    fun highlightCurrentMarker(context: Context, playlistIdentifier: String?) {
        try {
            stopCurrentPulse()

            val markerToHighlight = playlistIdentifier
                ?.takeIf { it.isNotEmpty() }
                ?.let { id -> playlistMarkers.firstOrNull { identifierOf(it) == id } }

            markerToHighlight?.let {
                currentMarker = it
                it.apply {
                    setIcon(buildHighlightBitmap(context, 1f).toBitmapDescriptor())
                    setAnchor(0.5f, 155f / (130f + 2 * 25f))
                }
                try {
                    stopCurrentPulse()
                    // Pulses between 0.15 and 1.0 and back every 700 ms until stopCurrentPulse
                    // cancels it.
                    val animator = ValueAnimator.ofFloat(0.15f, 1.0f).apply {
                        duration = 700
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        addUpdateListener(MarkerIconAnimator(this@MapMarkerHelper, context, it))
                    }
                    highlightAnimator = animator
                    animator.start()
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
            }

        } catch (ex: Exception) {
            ex.leak()
        }
    }

    private fun startHighlightPulse(context: Context, marker: Marker, identifier: String) {
        try {
            // Any earlier animator for the same identifier is cancelled first so that two
            // animators never redraw one marker.
            highlightAnimators[identifier]?.cancel()
            highlightContexts[identifier] = context
            val animator = ValueAnimator.ofFloat(0.15f, 1.0f).apply {
                duration = 700
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener(MarkerIconByIdAnimator(this@MapMarkerHelper, identifier, marker, this@apply))
            }
            highlightAnimators[identifier] = animator
            animator.start()

        } catch (ex: Exception) {
            ex.leak()
        }
    }
    private fun startPulse(marker: Marker, userId: Int) {
        try {
            // Resetting first cancels the user's previous animator and restores the original icon
            // before the new pulse starts.
            resetPulse(marker, userId)
            val originalBitmap = profileBitmaps[userId] ?: return

            pulsingMarkers[userId] = marker

            // Scales between 0.95 and 1.1 of the cached bitmap, reversing every 800 ms.
            val animator = ValueAnimator.ofFloat(0.95f, 1.1f).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener(BitmapScaleAnimator(this@MapMarkerHelper, userId, originalBitmap, this@apply))
            }
            pulseAnimators[userId] = animator
            animator.start()
        } catch (ex: Exception) {
            ex.leak()
        }
    }

     fun stopCurrentPulse() {
        try {
            highlightAnimator?.cancel()
            highlightAnimator = null
        } catch (ex: Exception) {
            ex.leak()
        }
    }

    fun resetPulse(marker: Marker, userId: Int) {
        try {
            // Removing the animator as well as cancelling it keeps pulseAnimators holding only
            // running pulses.
            pulseAnimators[userId]?.cancel()
            pulseAnimators.remove(userId)
            val original = profileBitmaps[userId]
            if (original != null) {
                marker.setIcon(original.toBitmapDescriptor())
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        } finally {
            // In finally so the user is dropped from pulsingMarkers even when restoring the icon
            // throws.
            pulsingMarkers.remove(userId)
        }
    }

     fun unhighlightPlaylist(playlistIdentifier: String) {  
        try {
            if (!highlightedPlaylists.contains(playlistIdentifier)) return

            highlightAnimators[playlistIdentifier]?.cancel()
            highlightAnimators.remove(playlistIdentifier)

            val markerToUnhighlight = highlightedMarkers[playlistIdentifier]
            val savedContext = highlightContexts[playlistIdentifier]
            // Without a saved context the icon is not restored, but all highlight state for the
            // identifier is still cleared below.
            if (markerToUnhighlight != null && savedContext != null) {
                markerToUnhighlight.setIcon(
                    BitmapFactory.decodeResource(
                        savedContext.resources,
                        R.drawable.playlist_marker
                    )!!.scale(100, 100, false).toBitmapDescriptor()
                )
                // The plain 100 px icon is anchored at its bottom center, unlike the padded
                // highlight icon.
                markerToUnhighlight.setAnchor(0.5f, 1.0f)
            }

            // All four per-identifier collections are cleared together so that a later
            // highlightPlaylistMarker call can highlight the identifier again.
            highlightedMarkers.remove(playlistIdentifier)
            highlightedPlaylists.remove(playlistIdentifier)
            highlightContexts.remove(playlistIdentifier)

            Log.d("MapMarkerHelper", "Unhighlighted playlist $playlistIdentifier")
        } catch (ex: Exception) {
            ex.leak()
        }
    }


    fun clearCurrentMarker(context: Context) {
        try {
            stopCurrentPulse()
            // Restores the same default icon and anchor that unhighlightPlaylist uses.
            currentMarker?.setIcon(BitmapFactory.decodeResource(context.resources, R.drawable.playlist_marker)!!.scale(100, 100, false).toBitmapDescriptor())
            currentMarker?.setAnchor(0.5f, 1.0f)
            currentMarker = null
        } catch (ex: Exception) {
            ex.leak()
        }
    }



    // The now-playing snap's marker, at the user's place while the snap is active
    private var snapMarker: Marker? = null

    /**
     * Returns without a marker when no last location is known; an existing snap marker is moved
     * rather than duplicated.
     */
    fun showSnapMarker(activity: HomeActivity, snapId: String) {
        val location = activity.locationHelper.lastLocation ?: return
        val position = LatLng(location.latitude, location.longitude)
        snapMarker?.let { it.position = position; return }
        // The tag type is "snap#" plus the id; the snap marker is not added to any marker list, so
        // only clearSnapMarker removes it.
        snapMarker = activity.mMap.addMarker(MarkerOptions().position(position))?.also { it.tag = MapMarkerInfo("snap#$snapId") }
    }

    fun clearSnapMarker(activity: HomeActivity) {
        snapMarker?.remove()
        snapMarker = null
    }

}
