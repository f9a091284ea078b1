/*
 * Describes one session entry from a remote response, decoded with kotlinx.serialization.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key may be absent from the payload.
 */
@Serializable
data class SessionItem(
    val isMe: Boolean? = null,
    val sessionId: String? = null,
    val identifier: String? = null,
    val os: String? = null,
    val deviceName: String? = null,
    val androidVersionCode: Int? = null,
    val androidVersionName: Int? = null,
    val appVersion: Int? = null
)
