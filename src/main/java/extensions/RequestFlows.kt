package extensions

import app.ui.common.CatchPolicyFlow
import app.ui.common.ErrorType
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry
import java.io.IOException

/** A request flow is tried again, up to 3 times, when the connection fails. */
fun <T> Flow<Response<T>>.asRequestFlow(): Flow<Response<T>> = retry(3) { it is IOException }

/** An exception ends the flow with the one Failure CatchPolicyFlow picks for type. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Response<T>>.handleErrors(type: ErrorType): Flow<Response<T>> =
    catch { (this as FlowCollector<Any>).CatchPolicyFlow(it, type) }

/** A flow with the error type its handleErrors() will use. */
class ErrorTypedFlow<T>(val flow: Flow<Response<T>>, val type: ErrorType)

fun <T> Flow<Response<T>>.withErrorType(type: ErrorType) = ErrorTypedFlow(this, type)

fun <T> ErrorTypedFlow<T>.handleErrors(): Flow<Response<T>> = flow.handleErrors(type)
