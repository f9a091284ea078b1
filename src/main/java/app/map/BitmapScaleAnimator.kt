package app.map

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.ui.binding.Analytics

class BitmapScaleAnimator(
    private val owner: MapMarkerHelper,
    private val index: Int,
    private val source: Bitmap,
    private val animator: ValueAnimator
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try {
            val scale = animation.animatedValue as Float
            // If no marker is stored at this index, the frame is skipped and the animator keeps
            // running.
            val marker = owner.pulsingMarkers[index] ?: return

            val drawWidth = source.width
            val drawHeight = source.height
            // Each frame gets a new bitmap at the source size, so the icon bounds stay fixed while
            // the image scales inside them.
            val calculated = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888)

            // Create a canvas to draw the scaled image
            val canvas = Canvas(calculated)

            // Calculate the dimensions of the scaled image
            val scaledWidth = drawWidth * scale
            val scaledHeight = drawHeight * scale

            // Calculate the left and top coordinates to center the scaled image
            val left = (drawWidth - scaledWidth) / 2f
            // For example, a 100x100 source at scale 0.5 gives left = top = 25 and a 50x50
            // destination centered in the frame.
            val top = (drawHeight - scaledHeight) / 2f

            // Create a source rectangle representing the entire original image
            val sourceRect = null

            // Create a destination rectangle where the scaled image will be drawn
            val destRect = Rect(left.toInt(), top.toInt(), (left + scaledWidth).toInt(), (top + scaledHeight).toInt())

            // Draw the scaled image onto the canvas at the calculated position
            canvas.drawBitmap(source, sourceRect, destRect, Paint(Paint.ANTI_ALIAS_FLAG))

            marker.setIcon(Analytics.toDescriptor(calculated))
        } catch (_: Exception) {
            animator.cancel()
        }
    }
}
