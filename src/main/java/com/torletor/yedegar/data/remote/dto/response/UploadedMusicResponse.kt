/*
 * Carries one uploaded music entry from a remote response.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode as null.
 */
@Serializable
data class UploadedMusicResponse(
    val id: Int? = null,
    val title: String? = null,
    val artists: String? = null,
    val duration: Long? = null,
    val size: Long? = null,
    val url : String? = null
)
