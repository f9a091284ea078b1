/*
 * Runs one playlist update. It marks the state as loading and clears any earlier outcome, then
 * collects the repository's responses. A Success stores the playlist with the updated flag set to
 * true, and a Failure sets the flag to false with the error's message id. Both end loading.
 */
package appui

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.UpdatedPlaylist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UpdatePlaylistCoroutine(
    private val viewModel: UpdatePlaylistViewModel,
    private val title: String,
    private val description: String,
    private val latitude: Float,
    private val longitude: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Clearing the outcome fields first keeps an observer from acting on a stale result while this
    // request runs.
    viewModel._uiState.update { it.copy(isLoading = true, isPlaylistUpdated = null, messageId = null) }
    viewModel.playlistRepository.updatePlaylist(title, description, latitude, longitude)
        .collect(UpdatePlaylistCollector(viewModel))
    }
}

internal class UpdatePlaylistCollector(private val viewModel: UpdatePlaylistViewModel) : FlowCollector<Response<UpdatedPlaylist>> {
    override suspend fun emit(value: Response<UpdatedPlaylist>) {
        val state = viewModel._uiState
        // A response that is neither Success nor Failure throws; on failure playlistResult is left
        // as it was.
        if (value is Success) {
            val playlist: UpdatedPlaylist = value.value
            state.update { it.copy(isLoading = false, playlistResult = playlist, isPlaylistUpdated = true) }
        } else if (value !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        if (value is Failure) {
            val error: RequestError = value.error
            state.update { it.copy(isLoading = false, isPlaylistUpdated = false, messageId = error.messageId) }
        }
    }
}
