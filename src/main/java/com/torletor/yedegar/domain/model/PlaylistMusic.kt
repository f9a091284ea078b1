package com.torletor.yedegar.domain.model

/**
 * A music of a playlist. isLoading while it uploads, isFailedToUpload when that failed,
 * isComplete once it is on the server.
 */
data class PlaylistMusic(
    val id: Int,
    val url: String,
    val title: String,
    val artists: String,
    val size: Long = 0,
    val duration: Long = 0
) {
    var isLoading: Boolean = false
    var isFailedToUpload: Boolean = false
    var isComplete: Boolean = false
    var complete: Boolean
        get() = isComplete
        @JvmName("markComplete") set(value) { isComplete = value }

    /** The local file of a music added from the device, so it plays without downloading. */
    var path: String? = null

    /** A music still on the device, as DeviceMusic names the fields. */
    constructor(musicID: Int, audioFile: String, title: String, authorFullName: String) :
        this(musicID, audioFile, title, authorFullName, 0, 0)
}
