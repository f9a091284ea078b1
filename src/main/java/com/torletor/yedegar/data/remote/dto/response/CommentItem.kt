/*
 * Serializable comment record that nests its owner as a UserProfileResponse; missing keys decode
 * as null.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class CommentItem(
    val id: Int? = null,
    val identifier: String? = null,
    val comment: String? = null,
    val owner: UserProfileResponse? = null,
    val edited: Boolean? = null,
    val createdAt: String? = null
)
