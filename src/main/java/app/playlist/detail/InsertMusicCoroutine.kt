/*
 * Uploads one device music into the current playlist and waits only for the first response of the
 * repository's insert flow. On success it drops the matching entry from deviceMusics and marks the
 * returned PlaylistMusic complete with the device file path. It then appends that music to the
 * kept playlist and posts it with the device music's id and a refresh request. On failure it posts
 * an error message, uploadFailed and the same id, so the observer can mark that row as failed.
 * isUploading is cleared in both cases.
 */
package app.playlist.detail

import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import com.torletor.yedegar.domain.model.PlaylistMusic
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first

class InsertMusicCoroutine(
    private val viewModel: PlaylistDetailViewModel,
    private val music: DeviceMusic
) {

    suspend fun run() {
        viewModel.apply {
            val flow = playlistRepository.insertMusic(
                playlistIdentifier,
                music.title,
                music.artists,
                music.musicUrl
            )

            // first() suspends for one emission and cancels the rest of the flow; an empty flow
            // throws NoSuchElementException.
            val playlist = flow.first() as Response
            // result is null on success and the Failure otherwise, so the second when acts only on
            // a failure.
            val result = when (playlist) {
                is Success -> {
                    val music = playlist.value as PlaylistMusic
                    // Qualified with the outer class because the local music now names the
                    // returned PlaylistMusic.
                    val someId = this@InsertMusicCoroutine.music.someId
                    // Locks deviceMusics during the scan and removes only the first entry whose
                    // someId matches; breaking right after removeAt keeps the loop from indexing
                    // the shrunk list.
                    synchronized(deviceMusics) {
                        for (index in deviceMusics.indices) {
                            val m = deviceMusics[index]
                            if (m.someId == someId) {
                                deviceMusics.removeAt(index)
                                break
                            }
                        }
                    }
                    music.complete = true
                    music.path = this@InsertMusicCoroutine.music.filePath
                    // The kept playlist holds it too, so a later edit redraws it with this music.
                    viewModel.playlist = viewModel.playlist?.let { it.copy(musics = it.musics + music) }
                    // musicId carries the device music's someId, which the observer passes to
                    // mAdapter.updateMusic to find the row this music replaces.
                    playlistState.update {
                        it.copy(
                            playlistMusic = music,
                            musicId = this@InsertMusicCoroutine.music.someId,
                            refreshRequested = true
                        )
                    }
                    null
                }
                is Failure -> playlist
            }

            when (result) {
                is Failure -> {
                    playlistState.update {
                        it.copy(
                            messageId = R.string.failed_to_add_to_music,
                            uploadFailed = true,
                            musicId = this@InsertMusicCoroutine.music.someId
                        )
                    }
                }
            }
            this.isUploading = false
        }
    }
}
