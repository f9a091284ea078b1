/*
 * Holds a decoded follow notification; every field defaults to null, so payloads that omit keys
 * still deserialize.
 */
package com.torletor.yedegar.data.remote.dto.notification

import kotlinx.serialization.Serializable

@Serializable
data class FollowNotificationItem(
    val userId: Int? = null,
    val username: String? = null,
    val nickname: String? = null,
    val createdAt: String? = null,
)
