package app.map

import android.animation.ValueAnimator
import android.content.Context
import app.ui.binding.Analytics
import N2.c_2

class MarkerIconAnimator(
    private val owner: MapMarkerHelper,
    private val context: Context,
    private val marker: c_2
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try {
            val scale = animation.animatedValue as Float
            marker.e(Analytics.toDescriptor(owner.buildHighlightBitmap(
                context, scale)))
            // 155 / (25 * 2 + 130) = 155 / 180, about 0.861. It is set on every frame after the
            // icon.
            marker.d(155.0f/(25*2+130))
        } catch (_: Exception) {
            owner.stopCurrentPulse()
        }
    }
}
