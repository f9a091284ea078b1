package com.torletor.yedegar.domain.model

/** A post's totals after a rate changed, and its owner's profile totals. */
data class RatePost(
    val postTotalRate: Float,
    val postRatesCount: Int,
    val postRate: Int,
    val isGhost: Boolean,
    val userId: Int,
    val profileTotalRate: Float,
    val profileTotalRaters: Int,
    val profileRate: Int
)
