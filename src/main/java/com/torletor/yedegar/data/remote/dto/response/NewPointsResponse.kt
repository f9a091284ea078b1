/*
 * Carries a new points count; newPoints has no default, so decoding fails without it.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class NewPointsResponse(
    val newPoints: Int
)
