/*
 * Holds one user's contact profile decoded from a remote response; every field is nullable with a
 * null default, so keys missing from the payload decode without error.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * The follow and block flags and createdAt are var, so they can be changed in place after
 * decoding.
 */
@Serializable
data class UserContactProfileItem(
    val userId: Int? = null,
    val nickname: String? = null,
    val contactName: String? = null,
    val username: String? = null,
    val profilePicture: String? = null,
    val rate: UserProfileRate? = null,
    val locationTitle: String? = null,
    val location: String? = null,
    val posts: Int? = null,
    val points: Int? = null,
    val followers: Int? = null,
    val followings: Int? = null,
    var isFollowed: Boolean? = null,
    var imBlocked: Boolean? = null,
    var isBlocked: Boolean? = null,
    var createdAt: String? = null,
)
