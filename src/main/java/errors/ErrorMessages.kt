package errors

import com.torletor.yedegar.data.ErrorMapper

/** The string resource id for an HTTP status. */
fun Int.getErrorMessageFromCode(): Int = ErrorMapper.mapStatusCode(this)

/** The server's message in a JSON error body, or null. */
fun String.getErrorMessageFromResponse(): String? = ErrorMapper.getMessageFromJson(this)
