/*
 * Describes one post media entry; every field defaults to null when its key is absent.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class PostMediaItem(
    val type: Int? = null,
    val media: String? = null,
    val thumbnail: String? = null
)
