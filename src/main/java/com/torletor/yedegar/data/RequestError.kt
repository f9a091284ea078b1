package com.torletor.yedegar.data

/**
 * messageId is an Android string resource id; map fills one of the two fields.
 */
data class RequestError(
    val message: String? = null,
    val messageId: Int? = null
)
