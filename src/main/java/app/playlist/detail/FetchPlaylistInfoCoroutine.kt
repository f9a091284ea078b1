/*
 * Loads one playlist from the repository and passes each response to the view model. A success
 * stores the playlist together with this call's file. When the call is a refresh, it also sets
 * refreshRequested in the shared playlist state, so the observing screen reloads. After every
 * emission, whether success or failure, the view model's isUploading flag is cleared.
 */
package app.playlist.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Playlist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.io.File

class FetchPlaylistInfoCoroutine(
    private val viewModel: PlaylistDetailViewModel,
    private val playlistIdentifier: String,
    private val file: File,
    private val isRefresh: Boolean
) {

    /**
     * Suspends until the repository flow completes, and routes every emitted Response through a
     * collector built with this call's file and refresh flag.
     */
    suspend fun run() {

        viewModel.playlistRepository.getPlaylist(playlistIdentifier)
            .collect(FetchResultCollector(viewModel, file, isRefresh))
    }

    class FetchResultCollector(
        private val viewModel: PlaylistDetailViewModel,
        private val file: File,
        private val isRefresh: Boolean
    ) : FlowCollector<Response<*>> {

        override suspend fun emit(value: Response<*>) {

            when (value) {
                is Success<*> -> {
                    // A Success payload is taken to be a Playlist; any other payload type throws
                    // here, before isUploading is cleared.
                    val playlist = value.value as Playlist
                    viewModel.setPlaylist(file, playlist)
                    if (isRefresh) {
                        viewModel.playlistState.update { it.copy(refreshRequested = true) }
                    }
                }
                is Failure -> {
                }
            }
            // This runs for failures too, which change no other state.
            viewModel.isUploading = false
        }
    }
}
