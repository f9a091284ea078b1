/*
 * Serializable classes that decode JSON responses about music files, playlist and general streams,
 * and live-status updates; property names match the JSON keys exactly.
 */
package com.torletor.yedegar.data.remote.models

import kotlinx.serialization.Serializable

object WordPressResponse {
    @Serializable
    data class MusicFile(
        val id: Int,
        val url: String,
        val title: String,
        val artists: String
    )

    /**
     * Defaulting stream_url to null lets a body without that key still decode; the other
     * properties have no default, so each must be present.
     */
    @Serializable
    data class PlaylistStreamResponse(
        val playlist_id: String,
        val title: String,
        val music_files: List<MusicFile>,
        val is_live: Boolean,
        val stream_url: String? = null
    )

    @Serializable
    data class GeneralStreamResponse(
        val message: String,
        val stream_url: String? = null
    )

    @Serializable
    data class StatusUpdateResponse(
        val success: Boolean,
        val is_live: Boolean
    )
}
