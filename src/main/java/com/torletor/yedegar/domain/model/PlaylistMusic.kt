package com.torletor.yedegar.domain.model

/** A music of a playlist; isLoading while it is still being uploaded. */
data class PlaylistMusic(
    val musicID: Int,
    val audioFile: String,
    val title: String,
    val authorFullName: String,
    val size: Long = 0,
    val duration: Long = 0
) {
    var isLoading: Boolean = false
}
