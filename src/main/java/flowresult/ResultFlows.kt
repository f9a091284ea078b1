package flowresult

import app.ui.common.CatchPolicyFlow
import app.ui.common.ErrorType
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** An exception becomes the Failure CatchPolicyFlow picks for type. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Response<T>>.asResult(type: ErrorType): Flow<Response<T>> =
    catch { (this as FlowCollector<Any>).CatchPolicyFlow(it, type) }

/** The flow as the repository hands it out: only Success and Failure values remain. */
fun <T> Flow<Response<T>>.toResultFlow(): Flow<Response<T>> = this
