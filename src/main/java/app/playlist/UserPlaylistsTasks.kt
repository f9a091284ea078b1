package app.playlist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.PlaylistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Puts a playlists answer into the sheet's state: the list, or the failure's message; loading ends. */
private suspend fun UserPlaylistsViewModel.show(answer: Flow<Response<List<PlaylistItem>>>) = answer.collect {
    val state = mutableState.value as UserPlaylistsBottomSheetState
    mutableState.value = when (it) {
        is Success -> UserPlaylistsBottomSheetState(false, null, it.value)
        is Failure -> UserPlaylistsBottomSheetState(false, it.error.messageId, state.playlists)
        else -> state
    }
}

/** My playlists. */
class LoadPlaylistsTask(private val vm: UserPlaylistsViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { vm.show(vm.playlistRepository.getPlaylists()) }
        return Unit
    }
}

/** The playlists of the user with this id. */
class LoadPlaylistsForModeTask(private val vm: UserPlaylistsViewModel, private val userId: Int, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { vm.show(vm.userRepository.getUserPlaylists(userId)) }
        return Unit
    }
}

/** Shows the sheet's state: the loading view, the list (a tap opens the playlist) or its empty text. */
class CollectStateTask(private val sheet: UserPlaylistsBottomSheet, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val binding = (sheet.binding as Lazy<*>).value as app.databinding.UserPlaylistsBinding
        val adapter = PlaylistAdapter(app.ui.binding.ActionHandler(sheet, 1))
        sheet.adapter = adapter
        binding.playlistsList.adapter = adapter
        scope.launch {
            (sheet.viewModel.value as UserPlaylistsViewModel).state.collect {
                val state = it as UserPlaylistsBottomSheetState
                binding.loadingView.visibility = if (state.isLoading) android.view.View.VISIBLE else android.view.View.GONE
                state.messageId?.let { id -> android.widget.Toast.makeText(sheet.requireContext(), id, android.widget.Toast.LENGTH_SHORT).show() }
                adapter.items.clear()
                adapter.items.addAll(state.playlists.orEmpty())
                adapter.notifyDataSetChanged()
                binding.emptyText.visibility =
                    if (!state.isLoading && adapter.items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
        return Unit
    }
}
