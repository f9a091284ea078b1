/*
 * Handles an error caught in a flow. It prints the exception, passes it to R3.b_2.a().b, and then
 * emits one Failure whose RequestError resource is chosen by the ErrorType.
 */
package app.ui.common

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.CatchPolicyFlow(exception: Throwable, type: ErrorType){
    exception.printStackTrace()
    R3.b_2.a().b(exception)
    when(type){
        ErrorType.Server_ERROR -> emit(Failure(RequestError(resource = 2131951758)))
        ErrorType.GENERAL_ERROR -> emit(Failure(RequestError(resource = 2131951765)))
        ErrorType.FILE_ERROR -> emit(Failure(RequestError(resource = 2131951766)))
        ErrorType.TIME_OUT_ERROR -> emit(Failure(RequestError(resource = 2131951767)))
        ErrorType.Network_ERROR -> emit(Failure(RequestError(resource = 2131951764)))
    }
}
