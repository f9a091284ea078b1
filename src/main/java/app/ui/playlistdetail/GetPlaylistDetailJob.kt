/*
 * Loads one playlist by id from the view model's repository and folds each response into the view
 * model's mutable state: a success stores the playlist and a failure stores the error's message
 * id. invokeSuspend keeps collecting until the repository flow completes.
 */
package app.ui.playlistdetail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Playlist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GetPlaylistDetailJob(
    private val viewModel: PlaylistDetailBottomSheetViewModel,
    private val playlistId: String
) {
    suspend fun invokeSuspend() = viewModel.repository.getPlaylist(playlistId)
        .collect(PlaylistResponseCollector(viewModel))

    class PlaylistResponseCollector(private val viewModel: PlaylistDetailBottomSheetViewModel) :
        FlowCollector<Response<Playlist>> {
        override suspend fun emit(value: Response<Playlist>) {
            // Each update copies the current state, so fields other than the one being set keep
            // their values.
            when (val response = value) {
                is Success -> viewModel.mutableState.update { it.copy(playlist = response.value) }
                is Failure -> viewModel.mutableState.update {
                    it.copy(messageId = response.error.messageId)
                }
            }
        }
    }
}
