package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * The post's new totals after a rate was set or removed, and its owner's new profile totals.
 */
@Serializable
data class RatePostResponse(
    val postTotalRate: Float? = null,
    val postRatesCount: Int? = null,
    val postRate: Int? = null,
    val isGhost: Boolean? = null,
    val userId: Int? = null,
    val profileTotalRate: Float? = null,
    val profileTotalRaters: Int? = null,
    val profileRate: Int? = null
)
