/*
 * Holds one profile-rating notification; unlike the post variant, it carries no identifier or
 * thumbnail.
 */
package com.torletor.yedegar.data.remote.dto.notification

import kotlinx.serialization.Serializable

@Serializable
data class ProfileRateNotificationItem(
    val userId: Int? = null,
    val username: String? = null,
    val nickname: String? = null,
    val rate: Int? = null,
    val createdAt: String? = null,
)
