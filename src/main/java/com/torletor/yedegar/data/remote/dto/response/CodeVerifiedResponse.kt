/*
 * Serializable reply with a status code, a message and a token pair; any absent key decodes as
 * null.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class CodeVerifiedResponse(
    val code: Int? = null,
    val message: String? = null,
    val token: String? = null,
    val refreshToken: String? = null
)
