/*
 * Asks the repository to fix the playlist named by the view model's playlistIdentifier. On any
 * response, success or failure alike, it sets dismissDialog and clears isUploading, so the
 * observer closes the upload dialog.
 */
package app.playlist.detail

import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FixPlaylistCoroutine(
    private val viewModel: PlaylistDetailViewModel
) {

    suspend fun run() {

        viewModel.playlistRepository.fixPlaylist(viewModel.playlistIdentifier)
            .collect(FixResultCollector(viewModel))
    }

    class FixResultCollector(
        private val viewModel: PlaylistDetailViewModel
    ) : FlowCollector<Response<*>> {

        override suspend fun emit(value: Response<*>) {

            // The value is never inspected, so a failure also leads to the success toast.
            viewModel.playlistState.update { it.copy(dismissDialog = true) }
            viewModel.isUploading = false
        }
    }
}
