/*
 * Holds a post rater's id, username and profile picture, each defaulting to null when absent.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class PostRaterItem(
    val userId: Int? = null,
    val username: String? = null,
    val profilePicture: String? = null
)
