/*
 * Holds one post-rating notification decoded from JSON by kotlinx.serialization.
 */
package com.torletor.yedegar.data.remote.dto.notification

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode as null.
 */
@Serializable
data class PostRateNotificationItem(
    val userId: Int? = null,
    val identifier: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val rate: Int? = null,
    val thumbnail: String? = null,
    val createdAt: String? = null,
)
