package errorhandling

import android.util.Log
import app.ui.common.CatchPolicyFlow
import app.ui.common.ErrorType
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/** An exception ends the flow with the one Failure CatchPolicyFlow picks for type. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Response<T>>.handleErrors(type: ErrorType): Flow<Response<T>> =
    catch { (this as FlowCollector<Any>).CatchPolicyFlow(it, type) }

/** Each Failure that passes is written to the log. */
fun <T> Flow<Response<T>>.reportErrors(): Flow<Response<T>> =
    onEach { if (it is Failure) Log.w("Repository", "request failed: ${it.error}") }
