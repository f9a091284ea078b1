/*
 * Turns each result of the playlist-removal flow into screen state. Success sets
 * isPlaylistRemoved; Failure stores the error's messageId in errorMessageId. Every other state
 * field is left as it was.
 */
package app.playlist.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RemovePlaylistCollector(private val viewModel: PlaylistDetailViewModel) : FlowCollector<Response<Unit>> {

    override suspend fun emit(value: Response<Unit>) {
        when (value) {
            is Success -> viewModel.playlistState.update {
                it.copy(isPlaylistRemoved = true)
            }
            is Failure -> viewModel.playlistState.update {
                it.copy(errorMessageId = value.error.messageId)
            }
        }
    }
}
