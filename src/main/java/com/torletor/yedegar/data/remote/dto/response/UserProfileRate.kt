package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/** A profile's average rate, its number of raters and the caller's own rate of it. */
@Serializable
data class UserProfileRate(
    val rate: Float? = null,
    val count: Int? = null,
    val myRate: Int? = null
)
