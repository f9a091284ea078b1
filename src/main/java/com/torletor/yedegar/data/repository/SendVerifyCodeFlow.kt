/*
 * Requests a verification code for a phone number and emits a single Success or Failure response.
 */
package com.torletor.yedegar.data.repository

import app.ui.binding.Analytics
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<Response<Unit>>.sendVerifyCodeFlow(
    phoneNumber: String,
    repositoryImpl: AuthRepositoryImpl
) {
    // An empty argument falls back to the first phone number read from the user info datastore.
    val currentPhoneNumber = phoneNumber.ifEmpty {
        repositoryImpl.userInfoDatastore.getPhoneNumber().first()
    }
    // Exceptions thrown by this call are not caught here and propagate to the caller.
    val response = repositoryImpl.authApi.sendVerifyCode(currentPhoneNumber)
    if (response.isSuccessful) {
        Analytics.log("Code sent")
        // The number is saved only after the server accepts the request, so a rejected number is
        // never stored.
        repositoryImpl.userInfoDatastore.setPhoneNumber(currentPhoneNumber)
        Analytics.log("Phone number saved to data store")
        emit(Success(Unit))
        return
    }

    // For example, status 429 yields too_many_requests, while 404 yields unknown_error.
    val errorMessage = when (response.code()) {
        406 -> R.string.invalid_phone_number
        408 -> R.string.timeout_error
        429 -> R.string.too_many_requests
        500 -> R.string.server_error
        502 -> R.string.bad_gateway
        503 -> R.string.service_unavailable
        504 -> R.string.gateway_timeout
        else -> R.string.unknown_error // For any other non-successful HTTP status
    }



    emit(Failure(
        RequestError(
            errorMessage = errorMessage
        )
    ))
}
