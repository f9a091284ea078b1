package com.torletor.yedegar.data

/**
 * For API errors only data is set; otherwise only messageId.
 */
data class RequestErrorWithData<T>(
    val message: String? = null,
    val messageId: Int? = null,
    val data: T? = null
) {
    /** A fixed string resource id, as the playlist repository names it. */
    constructor(fallbackErrorMessage: Int) : this(messageId = fallbackErrorMessage)
}
