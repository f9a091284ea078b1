/*
 * Handles a throwable from fetching the session list: it is printed, passed to b_2.a().b, mapped
 * to a message string resource and emitted as a Failure on the sessions flow.
 */
package com.torletor.yedegar.data.repository

import R3.b_2
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.Session
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error handler for AuthRepositoryImpl.getSessions
 */

internal suspend fun FlowCollector<Response<List<Session>>>.handleGetSessionsError(e: Throwable) {
    e.printStackTrace()
    b_2.a().b(e)

    val mainRes = when (e) {
        is SocketTimeoutException -> R.string.text_request_timeout

        is UnknownHostException -> R.string.text_unknown_host

        is ConnectException -> R.string.text_internal_server_error

        is IOException -> R.string.text_no_internet_connection

        else -> R.string.text_internal_server_error
    }
    // The RequestError carries only the chosen resource id; the throwable itself is not part of
    // the emitted value.
    emit(Failure(RequestError(msgRes = mainRes)))
}
