package app.ui.binding

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.common.CatchPolicyFlow
import app.ui.common.ErrorType
import com.torletor.yedegar.data.Response
import common.RequestType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * Logging of requests and events. (Only the members the data layer calls are here so far.)
 */
object Analytics {
    /** Logs an event line. */
    @JvmStatic
    fun log(message: String) {
        Log.d("Analytics", message)
    }

    /** Logs an event line. */
    @JvmStatic
    fun track(message: String) {
        Log.d("Analytics", message)
    }

    /** Logs each result of a request flow under its request type. */
    fun <T> track(flow: Flow<Response<T>>, type: RequestType): Flow<Response<T>> =
        flow.onEach { Log.d("Analytics", "$type -> ${it::class.simpleName}") }

    /** An exception ends the flow with the general-error Failure. */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleErrors(flow: Flow<Response<T>>): Flow<Response<T>> =
        flow.catch { (this as FlowCollector<Any>).CatchPolicyFlow(it, ErrorType.GENERAL_ERROR) }

    /** The owner's lifecycle scope (screens launch their collectors in it). */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
