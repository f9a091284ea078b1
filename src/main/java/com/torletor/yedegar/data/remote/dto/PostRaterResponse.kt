/*
 * Serializable record of a user and their rate; any field missing from the decoded input falls
 * back to its null default.
 */
package com.torletor.yedegar.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PostRaterResponse(
    val userId: Int? = null,
    val nickname: String? = null,
    val username: String? = null,
    val profilePicture: String? = null,
    val rate: Int? = null,
)
