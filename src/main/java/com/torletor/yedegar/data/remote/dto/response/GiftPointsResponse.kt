package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/** The sender's points left after a gift. */
@Serializable
data class GiftPointsResponse(
    val newPoints: Int? = null
)
