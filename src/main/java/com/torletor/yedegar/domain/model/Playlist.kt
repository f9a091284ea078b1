package com.torletor.yedegar.domain.model

/** A playlist placed at a spot, with its owner and musics. */
data class Playlist(
    val identifier: String,
    val lat: Double,
    val lng: Double,
    val title: String,
    val user: UserProfile,
    val musics: List<PlaylistMusic>
) {
    val ownerNickname: String get() = user.nickname
    val ownerUsername: String get() = user.username
    val ownerProfilePicture: String get() = user.profilePicture
}
