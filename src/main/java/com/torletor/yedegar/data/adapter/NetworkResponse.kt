/*
 * Models a network call's outcome as one of four cases and converts it into the app's result
 * types. The four cases are a success body with its status code, an error body with its status
 * code, an IOException, or any other Throwable. map turns every failure into a RequestError that
 * holds either a string resource or the server's message. mapToWithData instead keeps the raw
 * error body as data, for callers that read it themselves.
 */
package com.torletor.yedegar.data.adapter

import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.FailureWithData
import com.torletor.yedegar.data.JustSuccess
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.RequestErrorWithData
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.ResponseWithData
import com.torletor.yedegar.data.Success
import java.io.IOException

sealed class NetworkResponse<out S : Any?, out E : Any?> {
    data class Successful<S>(
        val body: S,
        val code: Int
    ) : NetworkResponse<S, Nothing>()

    data class ApiError<E>(
        val body: E,
        val code: Int
    ) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()

    /**
     * Status codes with a fixed meaning take priority over the body. For example, ApiError(body,
     * 503) becomes server_is_not_responding even when the body is a BaseResponse that has a
     * message.
     */
    fun map(): Response<S> {
        return when (this) {
            is Successful -> {
                // The !! throws a NullPointerException if a successful call has a null body, so
                // callers need a non-null S here.
                Success(this.body!!)
            }

            is ApiError -> {
                val error = when (this.code) {
                    408 -> RequestError(messageId = R.string.network_error)
                    429 -> RequestError(messageId = R.string.too_many_requests)
                    500 -> RequestError(messageId = R.string.internal_server_error)
                    503 -> RequestError(messageId = R.string.server_is_not_responding)
                    502 -> RequestError(messageId = R.string.bad_gateway)
                    504 -> RequestError(messageId = R.string.gateway_timeout)
                    else -> {
                        // Only a BaseResponse body supplies text. Its message may still be null,
                        // which gives a RequestError with neither a message nor an id.
                        if (this.body != null && this.body is BaseResponse) {
                            RequestError(message = (this.body as BaseResponse).message)
                        } else {
                            RequestError(messageId = R.string.unhandled_error)
                        }
                    }
                }
                Failure(
                    error = error
                )
            }

            is NetworkError -> {
                Failure(error = RequestError(messageId = R.string.unable_to_connect_error))
            }

            is UnknownError -> {
                Failure(error = RequestError(messageId = R.string.unhandled_error))
            }
        }
    }

    fun mapToWithData(): ResponseWithData<S, E> {
        return when (this) {
            is Successful -> {
                // The same non-null body rule applies as in map. An ApiError keeps its body as
                // data, with no message id.
                JustSuccess(
                    value = this.body!!
                )
            }

            is ApiError -> FailureWithData(
                error = RequestErrorWithData(data = this.body),
            )

            is NetworkError -> FailureWithData(
                error = RequestErrorWithData(messageId = R.string.unable_to_connect_error),
            )

            is UnknownError -> FailureWithData(
                error = RequestErrorWithData(messageId = R.string.unhandled_error),
            )
        }
    }
}
