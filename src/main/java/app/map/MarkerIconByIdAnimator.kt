/*
 * Animates a highlighted marker's icon size, taking the drawing context from
 * owner.highlightContexts by id on each frame.
 */
package app.map

import android.animation.ValueAnimator
import app.ui.binding.Analytics
import com.google.android.gms.maps.model.Marker as c_2

class MarkerIconByIdAnimator(
    private val owner: MapMarkerHelper,
    private val id: String,
    private val marker: c_2,
    private val animator: ValueAnimator
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try {
            // Once the id is gone from the map, frames are skipped silently but the animator keeps
            // running.
            val context = owner.highlightContexts[id] ?: return
            val scale = animation.animatedValue as Float
            marker.setIcon(Analytics.toDescriptor(owner.buildHighlightBitmap(
                context, scale)))
            marker.setAnchor(0.5f, 155.0f/(25*2+130))
        } catch (_: Exception) {
            // A failure cancels only this marker's animator.
            animator.cancel()
        }
    }
}
