/*
 * Carries a replacement token string, which is null when the response omits it.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class NewTokenResponse(
    val newToken: String? = null
)
