/*
 * Immutable payload placing a user's picture and location, optionally with a playlist.
 */
package com.torletor.yedegar.domain.model.signalr

data class UserPointOnMapEvent(
    val userId: Int,
    val location: String,
    val profilePicture : String,
    val playlistIdentifier: String? = null,
    val playlistTitle: String? = null
)
