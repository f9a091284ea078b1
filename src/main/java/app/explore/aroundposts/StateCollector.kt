/*
 * Applies each UI state to the fragment's views and treats most fields as one-shot events. After
 * acting on a field, it writes null straight into the view model's current state object, without
 * emitting a new state, so the same event is not replayed. Each check is independent, so one state
 * can raise several effects in the order below.
 */
package app.explore.aroundposts

import android.content.Intent
import android.view.View
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(private val fragment: AroundPostsFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casts to AroundPostsUiState and throws for any other type. The spinner shows only while
        // loading with an empty adapter, so loading with 5 items keeps it GONE.
        val state = value as AroundPostsUiState
        // Handle state
        fragment.binding.loadingProgress.setVisibility(
            if (state.isLoading && fragment.postsInfoAdapter.getItemCount() == 0) View.VISIBLE else View.GONE,
        )
        if (state.isLoading) {
            fragment.binding.noPostTxt.setVisibility(View.GONE)
            fragment.binding.shouldEnableLocation.setVisibility(View.GONE)
        }

        if (state.refreshPending != null) {
            fragment.postsInfoAdapter.differ.currentList.isEmpty()
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).refreshPending = null
        }

        if (state.loadMorePending != null) {
            fragment.postsInfoAdapter.differ.currentList.isEmpty()
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).loadMorePending = null
        }

        val errorMessage = state.errorMessage
        // A message takes priority: both error fields are cleared here, so if state is the current
        // state object, the code check below sees null and no second toast appears.
        if (errorMessage != null) {
            fragment.showToastMessage(errorMessage)
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).errorMessage = null
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).errorCode = null
        }

        val errorCode = state.errorCode
        if (errorCode != null) {
            fragment.showToast(errorCode.toInt())
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).errorMessage = null
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).errorCode = null
        }

        val selectedProfile = state.selectedProfile
        if (selectedProfile != null) {
            // The selected profile id opens that user's profile activity, and clearing it keeps it
            // from reopening.
            UserProfileActivity.Starter.startForUserId(fragment.requireActivity(), selectedProfile)
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).selectedProfile = null
        }

        if (state.clearPosts != null) {
            // Only a non-empty adapter is reset, but the empty-list text shows either way.
            if (fragment.postsInfoAdapter.getItemCount() > 0) {
                fragment.postsInfoAdapter.submitPosts(emptyList())
            }
            fragment.binding.noPostTxt.setVisibility(View.VISIBLE)
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).clearPosts = null
        }

        if (state.showLocationPrompt != null) {
            fragment.binding.shouldEnableLocation.setVisibility(View.VISIBLE)
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).showLocationPrompt = null
        }

        // Opens ProfileActivity without extras, then clears the flag so it fires once.
        if (state.openProfileIntent != null) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    ProfileActivity::class.java,
                ),
            )
            (fragment.viewModel.mutableUiState.value as AroundPostsUiState).openProfileIntent = null
        }
    }
}
