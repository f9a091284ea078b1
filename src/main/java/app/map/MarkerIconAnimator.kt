/*
 * Per-frame listener that redraws one marker's icon with owner.buildHighlightBitmap at the
 * animated scale. Any exception stops the owner's current pulse.
 */
package app.map

import android.animation.ValueAnimator
import android.content.Context
import app.ui.binding.Analytics
import com.google.android.gms.maps.model.Marker as c_2

class MarkerIconAnimator(
    private val owner: MapMarkerHelper,
    private val context: Context,
    private val marker: c_2
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try {
            val scale = animation.animatedValue as Float
            marker.setIcon(Analytics.toDescriptor(owner.buildHighlightBitmap(
                context, scale)))
            // The vertical anchor is 155/(25*2+130) = 155/180, about 0.861 of the icon height from
            // its top.
            marker.setAnchor(0.5f, 155.0f/(25*2+130))
        } catch (_: Exception) {
            owner.stopCurrentPulse()
        }
    }
}
