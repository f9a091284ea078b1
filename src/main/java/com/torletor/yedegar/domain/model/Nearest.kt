/*
 * Pairs a list of nearest posts with a list of nearest playlists.
 */
package com.torletor.yedegar.domain.model

data class Nearest(
    val posts: List<NearestPost>,
    val playlists: List<NearestPlaylist>
)
