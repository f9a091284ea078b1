/*
 * Decodes a username availability reply; any field missing from the payload stays null.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class UsernameAvailabilityResponse(
    val username: String? = null,
    val available: Boolean? = null,
)
