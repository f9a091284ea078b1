/*
 * Maps a throwable from the username availability check to a message string resource and emits it
 * as a Failure, so collectors get a response value instead of the exception.
 */
package com.torletor.yedegar.data.repository

import R3.b_2
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.UsernameAvailability
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error handler for AuthRepositoryImpl.checkUsernameAvailability
 */

internal suspend fun FlowCollector<Response<UsernameAvailability>>.handleCheckUsernameError(exception: Throwable) {
    // The throwable only goes to b_2.a().b; no stack trace is printed here.
    b_2.a().b(exception)

    // Branch order matters: SocketTimeoutException, UnknownHostException and ConnectException all
    // extend IOException and would otherwise fall into the no-internet branch.
    val mainRes = when (exception) {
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
