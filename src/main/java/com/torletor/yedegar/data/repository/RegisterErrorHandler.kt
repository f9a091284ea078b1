/*
 * Turns a registration exception into one failed response that carries a string resource, after
 * reporting the exception to Crashlytics.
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

private suspend fun FlowCollector<Response<Unit>>.handleRegisterError(e: Throwable) {
    Logger.getInstance().recordException(e)

    // Order matters because SocketTimeoutException and UnknownHostException are both IOException
    // subclasses and must be matched before the fallback.
    val errorMessage = when {
        e is SocketTimeoutException -> R.string.timeout_error
        e is UnknownHostException -> R.string.no_internet
        // A plain IOException falls through to generic_failure_message, while something like
        // IllegalStateException maps to unknown_error.
        e is ConnectException || e !is IOException -> R.string.unknown_error
        else -> R.string.generic_failure_message // IOException but not a specific timeout/host/connect issue
    }

    // Exactly one Failure is emitted per exception.
    emit(Failure(RequestError(errorMessage = errorMessage)))
}
