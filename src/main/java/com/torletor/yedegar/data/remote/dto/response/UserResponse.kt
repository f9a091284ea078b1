/*
 * Holds a user record decoded with kotlinx.serialization, covering profile details, counters and a
 * pair of access and refresh tokens.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that leaves out any field still decodes. Only createdAt
 * is a var and can be reassigned after decoding.
 */
@Serializable
data class UserResponse(
    val id: Int? = null,
    val nickname: String? = null,
    val username: String? = null,
    val phoneNumber: String? = null,
    val bio: String? = null,
    val profilePicture: String? = null,
    val rate: UserProfileRate? = null,
    val ghostStatus: Boolean? = null,
    val locationTitle: String? = null,
    val location: String? = null,
    val posts: Int? = null,
    val points: Int? = null,
    val followers: Int? = null,
    val followings: Int? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val updatedAt: String? = null,
    var createdAt: String? = null
)
