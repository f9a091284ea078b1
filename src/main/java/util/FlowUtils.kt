package util

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value. */
suspend fun <T> Flow<T>.awaitFirst(): T = first()

/** A camera move to this position. */
fun CameraPosition.cameraUpdateOf(): CameraUpdate = CameraUpdateFactory.newCameraPosition(this)
