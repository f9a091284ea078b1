/*
 * Serializable playlist entry holding an identifier and title, both null when absent.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItemResponse(
    val identifier: String? = null,
    val title: String? = null,
)
