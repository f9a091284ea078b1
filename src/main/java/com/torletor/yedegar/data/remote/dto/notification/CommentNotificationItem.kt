/*
 * Serializable entry naming a user, identifier, summary, thumbnail and creation time; each field
 * is nullable and defaults to null when absent, and createdAt stays a raw string.
 */
package com.torletor.yedegar.data.remote.dto.notification

import kotlinx.serialization.Serializable

@Serializable
data class CommentNotificationItem(
    val userId: Int? = null,
    val nickname: String? = null,
    val identifier: String? = null,
    val summary: String? = null,
    val thumbnail: String? = null,
    val createdAt: String? = null,
)
