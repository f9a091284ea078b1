/*
 * Reports a send-verify-code exception to Crashlytics, then emits a single Failure whose message
 * resource depends on the exception type.
 */
package com.torletor.yedegar.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics as Logger
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private suspend fun FlowCollector<Response<Unit>>.handleSendVerifyCodeError(e: Throwable) {
    Logger.getInstance().recordException(e)
    // Timeout and unknown-host checks come first because both exception types are IOExceptions and
    // would otherwise reach the fallback.
    val errorMessage = when {
        e is SocketTimeoutException -> R.string.timeout_error
        e is UnknownHostException -> R.string.no_internet
        // A ConnectException or any non-I/O throwable gives unknown_error; only the remaining
        // IOExceptions give generic_failure_message.
        e is ConnectException || e !is IOException -> R.string.unknown_error
        else -> R.string.generic_failure_message // IOException but not a specific timeout/host/connect issue
    }

    emit(Failure(RequestError(errorMessage = errorMessage)))
}
