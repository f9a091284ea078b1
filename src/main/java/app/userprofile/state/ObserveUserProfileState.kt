/*
 * Turns each state emission into one-shot UI effects: spinner visibility, a header refresh, error
 * toasts, a content reload and the empty-media layout. After each event is handled, its field is
 * set to null directly on the current state object. This emits nothing, but later copies of that
 * state start without the event, so it is not replayed.
 */
package app.userprofile.state

import androidx.core.view.isVisible
import androidx.lifecycle.whenStarted
import app.ui.common.showToast
import app.ui.common.showToastMessage
import util.hide
import util.show
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity

suspend fun UserProfileActivity.observeUserProfileState() {
    // Collection is suspended while the activity is below STARTED, so no effects run for a screen
    // that is not visible.
    whenStarted {
        viewModel.stateFlow.collect { state ->
            binding.loadingProgress.isVisible = state.isLoading && postsInfoAdapter.itemCount == 0
            state?.let {
                if (it.hasMorePages != null) {
                    postsInfoAdapter.differ.currentList.isEmpty()
                    viewModel.state.value.hasMorePages = null
                }
                if (it.profileChangedEvent != null) {
                    // Only adapter position 0 is redrawn here, not the whole header list.
                    userProfileInfoAdapter.notifyItemRangeChanged(0, 1)
                    viewModel.state.value.profileChangedEvent = null
                }
                it.errorMessage?.let { message ->
                    showToastMessage(message)
                    viewModel.state.value.errorMessage = null
                    viewModel.state.value.errorMessageId = null
                }
                it.errorMessageId?.let { messageId ->
                    showToast(messageId.toInt())
                    viewModel.state.value.errorMessage = null
                    viewModel.state.value.errorMessageId = null
                }
                if (it.refreshEvent != null) {
                    if (playlistIdentifier != null && playlistTitle != null) {
                        // The whole header is redrawn before the toolbar is rebuilt from the
                        // playlist fields, but only when a playlist is set; setupContent runs on
                        // every refresh.
                        userProfileInfoAdapter.notifyDataSetChanged()
                        setupPlaylistToolbar()
                    }
                    setupContent()
                    viewModel.state.value.refreshEvent = null
                }
                if (it.noMediaEvent != null) {
                    binding.loadingProgress.hide()
                    binding.noMediaLayout.show()
                    viewModel.state.value.noMediaEvent = null
                }
            }
        }
    }
}
