package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * Another user's public profile; every key is optional, and the mappers default what is missing.
 */
@Serializable
data class UserProfileResponse(
    val userId: Int? = null,
    val nickname: String? = null,
    val username: String? = null,
    val profilePicture: String? = null,
    val rate: UserProfileRate? = null,
    val locationTitle: String? = null,
    val location: String? = null,
    val posts: Int? = null,
    val points: Int? = null,
    val followers: Int? = null,
    val followings: Int? = null,
    val isFollowed: Boolean? = null,
    val imBlocked: Boolean? = null,
    val isBlocked: Boolean? = null,
    val createdAt: String? = null
)
