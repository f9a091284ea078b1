/*
 * Holds a decoded login notification; all fields default to null, so omitted keys still
 * deserialize.
 */
package com.torletor.yedegar.data.remote.dto.notification

import kotlinx.serialization.Serializable

@Serializable
data class LoginNotificationItem(
    val time: Long? = null,
    val userAgent: String? = null,
    val createdAt: String? = null,
)
