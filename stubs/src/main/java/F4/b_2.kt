// Stands for an R8-merged utility: androidx.viewbinding.ViewBindings (m = findChildViewById),
// kotlinx.coroutines.flow first (n) and flowOn (o), com.google.common.base.Strings.lenientFormat (y)
// and com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition (A).
package F4

import android.view.View
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.common.base.Strings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

object b_2 {
    @JvmStatic
    fun <T : View> m(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    suspend fun <T> n(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun <T> o(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun y(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    @JvmStatic
    fun A(cameraPosition: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
}
