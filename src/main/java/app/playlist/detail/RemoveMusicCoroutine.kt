/*
 * Asks the repository to remove one music from the current playlist and handles each response. A
 * success drops the music from the kept playlist and posts its id as removedMusicId, so the
 * observer removes that row. A failure posts the error's message id and the music id as
 * loadingMusicId, so the observer shows a toast and ends the row's loading state.
 */
package app.playlist.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.PlaylistMusic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RemoveMusicCoroutine(
    private val viewModel: PlaylistDetailViewModel,
    private val music: PlaylistMusic
) {

    suspend fun run() {
        viewModel.apply {
            // collect suspends until the flow finishes, so, unlike the fetch collector,
            // isUploading is reset once after all responses rather than per emission.
            playlistRepository.removePlaylistMusic(playlistIdentifier, music.id)
                .collect(RemoveResultCollector(viewModel, music))
            viewModel.isUploading = false
        }
    }

    class RemoveResultCollector(
        private val viewModel: PlaylistDetailViewModel,
        private val music: PlaylistMusic
    ) : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {

            when (value) {
                is Success<*> -> {
                    // On success, the observer removes the row for this id; the kept playlist drops it too.
                    viewModel.playlist = viewModel.playlist?.let { p -> p.copy(musics = p.musics.filter { it.id != music.id }) }
                    viewModel.playlistState.update { it.copy(removedMusicId = music.id) }
                }
                is Failure -> viewModel.playlistState.update {
                    it.copy(
                        messageId = value.error.messageId,
                        loadingMusicId = music.id
                    )
                }
            }
        }
    }
}
