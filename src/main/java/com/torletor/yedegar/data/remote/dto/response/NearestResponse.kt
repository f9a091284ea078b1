/*
 * Decodes nearby posts and playlists together; either list stays null when its key is missing.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class NearestResponse(
    val posts: List<NearestPostItem>? = null,
    val playlists: List<NearestPlaylistItem>? = null
)
