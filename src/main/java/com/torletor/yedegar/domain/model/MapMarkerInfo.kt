/*
 * Describes one map marker by a type string with optional playlist, user and user-playlist fields;
 * only user can be reassigned.
 */
package com.torletor.yedegar.domain.model

data class MapMarkerInfo(
    val type: String,
    val playlist: NearestPlaylist? = null,
    var user: UserProfile? = null,
    val userPlaylistIdentifier: String? = null,
    val userPlaylistTitle: String? = null // نام پلی لیست
)
