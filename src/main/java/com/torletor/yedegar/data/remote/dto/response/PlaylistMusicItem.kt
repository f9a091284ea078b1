/*
 * Serializable playlist track; each field is nullable and defaults to null when absent from input.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistMusicItem(
    val id: Int? = null,
    val url: String? = null,
    val title: String? = null,
    val artists: String? = null,
    val size: Long? = null,
    val duration: Long? = null,
)
