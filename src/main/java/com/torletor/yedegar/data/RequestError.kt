package com.torletor.yedegar.data

/**
 * messageId is an Android string resource id; map fills one of the two fields.
 */
data class RequestError(
    val message: String? = null,
    val messageId: Int? = null
) {
    /**
     * The repositories name the string resource id in several ways (an HTTP status passed as code
     * is mapped to its resource first); a raw error body gives the server's message.
     */
    constructor(
        code: Int? = null,
        errorMessage: Int? = null,
        fallbackErrorMessage: Int? = null,
        msgRes: Int? = null,
        resource: Int? = null,
        message: Int? = null,
        errorBody: String? = null
    ) : this(
        errorBody?.let { ErrorMapper.getMessageFromJson(it) },
        code?.let { if (it in 100..599) ErrorMapper.mapStatusCode(it) else it }
            ?: errorMessage ?: fallbackErrorMessage ?: msgRes ?: resource ?: message
    )
}
