package com.torletor.yedegar.domain.model

/** A playlist placed at a spot, with its owner and musics. */
data class Playlist(
    val identifier: String,
    val lat: Double,
    val lng: Double,
    val title: String,
    val user: UserProfile,
    val musics: List<PlaylistMusic>
)
