package app.map

import android.graphics.Bitmap
import app.ui.binding.Analytics
import app.util.toBitmapDescriptor

/** An animator's frame as the marker's icon. */
internal fun Analytics.toDescriptor(bitmap: Bitmap) = bitmap.toBitmapDescriptor()
