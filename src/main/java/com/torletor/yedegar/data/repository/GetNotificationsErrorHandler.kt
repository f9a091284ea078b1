/*
 * Turns a throwable from loading notifications into a Failure on a Pagination response flow, after
 * printing it and passing it to b_2.a().b.
 */
package com.torletor.yedegar.data.repository

import R3.b_2
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.Pagination
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error handler for AuthRepositoryImpl.getNotifications
 */

internal suspend fun FlowCollector<Response<Pagination>>.handleGetNotificationsError(e: Throwable) {
    e.printStackTrace()
    b_2.a().b(e)

    // The IOException subclasses are checked before IOException itself, so a
    // SocketTimeoutException yields the timeout text. Any other IOException yields the no-internet
    // text, and non-IO errors yield the internal server error text.
    val mainRes = when (e) {
        is SocketTimeoutException -> R.string.text_request_timeout

        is UnknownHostException -> R.string.text_unknown_host

        is ConnectException -> R.string.text_internal_server_error

        is IOException -> R.string.text_no_internet_connection

        else -> R.string.text_internal_server_error
    }
    emit(Failure(RequestError(msgRes = mainRes)))
}
