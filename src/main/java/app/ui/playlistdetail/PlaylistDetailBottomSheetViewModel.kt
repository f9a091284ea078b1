package app.ui.playlistdetail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.PlaylistRepository

/** Holds the playlist preview sheet: mutableState is written by its jobs, state is read by the sheet. */
class PlaylistDetailBottomSheetViewModel(val repository: PlaylistRepository) : ViewModel() {
    val mutableState = MutableStateFlow(PlaylistDetailState())
    val state = mutableState.asStateFlow()
}
