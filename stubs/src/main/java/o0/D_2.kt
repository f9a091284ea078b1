// Stands for androidx.lifecycle.RepeatOnLifecycleKt (R8 name o0.D_2; b = repeatOnLifecycle at STARTED).
package o0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object D_2 {
    @JvmStatic
    suspend fun b(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
