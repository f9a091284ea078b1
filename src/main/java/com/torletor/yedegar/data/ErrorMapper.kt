package com.torletor.yedegar.data

import com.torletor.yedegar.R
import com.torletor.yedegar.data.adapter.BaseResponse
import kotlinx.serialization.json.Json

/**
 * Turns a failed response into something to show: an HTTP status into a string resource id (the
 * same table as NetworkResponse.map), an error body into the server's message.
 */
object ErrorMapper {
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    @JvmStatic
    fun mapStatusCode(code: Int): Int = when (code) {
        408 -> R.string.network_error
        400 -> R.string.bad_request
        429 -> R.string.too_many_requests
        500 -> R.string.internal_server_error
        503 -> R.string.server_is_not_responding
        502 -> R.string.bad_gateway
        504 -> R.string.gateway_timeout
        else -> R.string.unhandled_error
    }

    fun fromCode(code: Int): Int = mapStatusCode(code)

    fun toMessage(code: Int): Int = mapStatusCode(code)

    /** The "message" of a JSON error body, or null when the body is not one. */
    fun getMessageFromJson(body: String): String? =
        runCatching { json.decodeFromString(BaseResponse.serializer(), body).message }.getOrNull()

    fun fromMessage(body: String): String? = getMessageFromJson(body)
}
