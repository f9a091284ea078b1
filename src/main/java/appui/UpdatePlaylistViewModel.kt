package appui

import com.torletor.yedegar.domain.model.UpdatedPlaylist
import kotlinx.coroutines.flow.MutableStateFlow

/** The update-playlist dialog's view model as its coroutines name it. */
typealias UpdatePlaylistViewModel = PlaylistViewModel

@Suppress("UNCHECKED_CAST")
internal val PlaylistViewModel._uiState: MutableStateFlow<UpdatePlaylistState>
    get() = state as MutableStateFlow<UpdatePlaylistState>

internal val UpdatePlaylistState.playlistResult: UpdatedPlaylist? get() = updatedPlaylist

internal fun UpdatePlaylistState.copy(
    isLoading: Boolean = this.isLoading,
    playlistResult: UpdatedPlaylist? = updatedPlaylist,
    isPlaylistUpdated: Boolean? = this.isPlaylistUpdated,
    messageId: Int? = this.messageId
) = UpdatePlaylistState(isLoading, playlistResult, isPlaylistUpdated, messageId)
