/*
 * Holds a device track and converts it to PlaylistMusic; without an explicit someId, each instance
 * draws one from -9999 to -11, as the upper bound is exclusive.
 */
package com.torletor.yedegar.data.remote.dto

import android.os.Parcelable
import com.torletor.yedegar.domain.model.PlaylistMusic
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
data class DeviceMusic(
    val title: String,
    val artists: String,
    // Random negative id for music that only exists on the device
    val someId: Int = Random.nextInt(-9999, -10),
    var filePath: String,
    var fileName: String,
    var musicUrl: String = ""
) : Parcelable {

    /**
     * Copies only someId, title and artists; audioFile stays empty and isLoading is set to true.
     */
    fun mapToPlaylistMusic(): PlaylistMusic {
        val playlistMusic = PlaylistMusic(
            musicID = someId, audioFile = "", title = title, authorFullName = artists
        )
        playlistMusic.isLoading = true

        return playlistMusic
    }
}
