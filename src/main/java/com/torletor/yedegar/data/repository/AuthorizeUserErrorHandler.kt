/*
 * Converts a throwable from user authorization into a Failure response emitted on the flow: the
 * error is handed to b_2.a().b and printed, then mapped to a message string resource.
 */
package com.torletor.yedegar.data.repository

import R3.b_2
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error handler for AuthRepositoryImpl.authorizeUser
 */

internal suspend fun FlowCollector<Response<Unit>>.handleAuthorizeUserError(e: Throwable) {
    b_2.a().b(e)
    e.printStackTrace()

    // SocketTimeoutException, UnknownHostException and ConnectException are IOException
    // subclasses, so they must precede the IOException branch; a ConnectException thus reports an
    // internal server error rather than no connection.
    val mainRes = when (e) {
        is SocketTimeoutException -> R.string.text_request_timeout

        is UnknownHostException -> R.string.text_unknown_host

        is ConnectException -> R.string.text_internal_server_error

        is IOException -> R.string.text_no_internet_connection

        else -> R.string.text_internal_server_error
    }
    emit(
        Failure(
            RequestError(
                msgRes = mainRes
            )
        )
    )
}
