package app.ui.common

import android.graphics.BitmapFactory
import com.torletor.yedegar.data.remote.dto.ImageResolution
import java.io.File

object ImageUtils {
    /** The image's size in pixels, read from its header only (0 x 0 when it is not an image). */
    @JvmStatic
    fun getImageResolution(file: File): ImageResolution {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return ImageResolution(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
