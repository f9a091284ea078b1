/*
 * Creates a playlist at the given coordinates, titled with the current username and a short random
 * suffix, then records the result in the home state. On success the state is marked as posting and
 * holds the new playlist identifier and the caller's items. On failure a tag-initialization error
 * message is set and posting is turned off.
 */
package app.home.actions

import android.location.Location
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.CreatedPlaylist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.UUID

class CreatePlaylistAction(private val viewModel: HomeViewModel,
                           private val location: Location,
                           private val playlistItems: ArrayList<Any>) {
    class CreatePlaylistResultCollector(private val viewModel: HomeViewModel,
                                        private val playlistItems: ArrayList<Any>) : FlowCollector<Response<CreatedPlaylist>> {
        override suspend fun emit(value: Response<CreatedPlaylist>) {
            when(value) {
                is Failure -> {
                    viewModel._state.update { it.copy(errorMessageId = R.string.tags_initialization_error, isPosting = false) }
                }
                is Success -> {
                    viewModel._state.update {
                        it.copy(isPosting = true, createdPlaylistId = value.value.identifier, playlistItems = playlistItems)
                    }
                }
            }
        }
    }

    suspend fun run() {
        val username = viewModel.userInfoDatastore.username.first()
        // Takes the last five hex characters of a random UUID, giving titles such as
        // "<username>-3f9ac"; two titles can still collide by chance.
        val seed = UUID.randomUUID().toString().takeLast(5)
        val playlistTitle = "$username-$seed"

        // The latitude and longitude are narrowed from Double to Float before they are sent.
        viewModel.playlistRepository.createPlaylist(playlistTitle, location.latitude.toFloat(), location.longitude.toFloat())
            .collect(CreatePlaylistResultCollector(viewModel, playlistItems))
    }
}
