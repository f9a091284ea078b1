/*
 * Models a decoded playlist payload with title, optional coordinates, owner profile and tracks;
 * each property defaults to null when its key is absent.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistResponse(
    val identifier: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val title: String? = null,
    val user: UserProfileResponse? = null,
    val musics: List<PlaylistMusicItem>? = null
)
