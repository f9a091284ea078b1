/*
 * Immutable payload carrying a playlist identifier and a path.
 */
package com.torletor.yedegar.domain.model.signalr

data class PlaylistJoinedEvent(
    val playlistId: String ,
    val path: String
)
