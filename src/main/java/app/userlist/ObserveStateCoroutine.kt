/*
 * Binds the user list screen to the view model's uiState, with collection running inside the block
 * passed to D_2.b with the activity. Each collected state sets the progress bar. It then acts on
 * the one-shot fields (error texts, the scroll request, new users or raters, the empty state) and
 * resets each one on the current state value.
 */
package app.userlist

import android.view.View
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import o0.D_2

class ObserveStateCoroutine(
    private val activity: UserListActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        D_2.b(activity) {
            activity.viewModel.uiState.collect { state ->

                activity.binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // The empty-state view is hidden while loading and is shown again only by a later
                // showEmptyState event.
                if (state.isLoading) activity.binding.emptyStateView.visibility = View.GONE

                // Consumed one-shot events are cleared in place so they are not handled again
                state.errorMessage?.let {
                    activity.showToastMessage(it)
                    activity.viewModel.state.value.errorMessage = null
                    activity.viewModel.state.value.errorMessageId = null
                }
                state.errorMessageId?.let {
                    activity.showToast(it)
                    activity.viewModel.state.value.errorMessage = null
                    activity.viewModel.state.value.errorMessageId = null
                }

                if (state.scrollToEnd) {
                    // The scroll is posted to the view's message queue so it runs after this
                    // collect step; an empty adapter is skipped, since the index itemCount - 1
                    // would be -1.
                    activity.binding.recyclerView.post {
                        activity.binding.recyclerView.adapter?.let { adapter ->
                            if (adapter.itemCount > 0) {
                                activity.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                    activity.viewModel.state.value.scrollToEnd = false
                }

                state.users?.let {
                    // A later page is added below the rows already shown.
                    activity.userAdapter.differ.submitList(activity.userAdapter.differ.currentList + it)
                    activity.viewModel.state.value.users = null
                }

                state.raters?.let {
                    // Raters are appended the same way, so concatenating with currentList keeps
                    // the earlier pages on screen.
                    activity.raterAdapter.differ.submitList(activity.raterAdapter.differ.currentList + it)
                    activity.viewModel.state.value.raters = null
                }

                // The flag's value is not checked: any non-null showEmptyState shows the view.
                state.showEmptyState?.let {
                    activity.binding.emptyStateView.visibility = View.VISIBLE
                    activity.viewModel.state.value.showEmptyState = null
                }

            }
        }
    }

}
