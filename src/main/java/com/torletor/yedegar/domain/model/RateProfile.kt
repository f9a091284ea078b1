package com.torletor.yedegar.domain.model

import kotlinx.serialization.Serializable

/** A profile's new average rate and raters count, as user/{id}/rate answers. */
@Serializable
data class RateProfile(val rate: Float = 0f, val count: Int = 0)
