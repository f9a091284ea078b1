/*
 * Moves a marker by the change in animated progress on each frame, with markerState holding the
 * progress seen at the previous frame.
 */
package app.map

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as c_2
import kotlin.jvm.internal.Ref

class MarkerPositionAnimator(
    private val markerState: Ref.FloatRef,
    private val map: c_2,
    private val latScale: Double,
    private val lngScale: Double,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newProgress = animation.animatedValue as Float
        // Only the step since the last frame is added to the current position. For example,
        // progress going from 20 to 30 with latScale 0.5 adds 10 × 0.5 / 100 = 0.05 degrees of
        // latitude.
        val deltaProgress = newProgress - markerState.element

        // persist the new progress back into state
        markerState.element = animation.animatedValue as Float

        val currentLat = map.position.latitude
        val currentLng = map.position.longitude

        val newLat = currentLat + (deltaProgress * latScale / 100)
        val newLng = currentLng + (deltaProgress * lngScale / 100)

        map.setPosition(LatLng(newLat, newLng))
    }

}
