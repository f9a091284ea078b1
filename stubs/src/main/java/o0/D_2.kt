// Stands for androidx.lifecycle.RepeatOnLifecycleKt (R8 name o0.D_2; b = repeatOnLifecycle at STARTED).
package o0

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object D_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun b(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            RepeatOnStarted.call(owner, block as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?, continuation)
        }
}
