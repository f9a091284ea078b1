/*
 * Renders ProfileState emissions in ProfileActivity and treats several nullable fields as one-shot
 * events: after acting on posts, openPostId, postsEmpty or postDeleted, it writes that field back
 * to null through _state.update so a later emission does not repeat the action. Messages are shown
 * as toasts and then cleared through viewModel.clearError.
 */
package app.profile

import android.view.View
import app.utils.ToastUtils
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import util.hide
import util.show

// profile state observer
private suspend fun ProfileActivity.observeProfileState() {
    viewModel.uiState
        .collect(object : FlowCollector<ProfileState> {
            override suspend fun emit(value: ProfileState) {
                // The loading view shows only while loading with an empty concatAdapter; for
                // example, isLoading true with 3 items already present gives GONE.
                binding.loadingView.visibility = if (value.isLoading) {
                    if (concatAdapter.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else View.GONE

                value.posts?.let {

                    postsInfoAdapter.differ.currentList.isEmpty()
                    viewModel._state.update {
                        it.copy(
                            posts = null
                        )
                    }
                }

                // message and messageId are checked separately, so a state carrying both shows two
                // toasts, since value is the snapshot taken before clearError.
                if (value.message != null) {
                    ToastUtils.showToastMessage(
                        context = this@observeProfileState,
                        message = value.message
                    )
                    viewModel.clearError()
                }
                if (value.messageId != null) {
                    ToastUtils.showToast(
                        context = this@observeProfileState,
                        messageId = value.messageId
                    )
                    viewModel.clearError()
                }

                // openPostId only triggers the launch; the id passed comes from value.post, which
                // must be non-null here or !! throws. Both fields are then cleared together.
                if (value.openPostId != null) {
                    PostDetailActivity.IntentLauncher.launch(
                        this@observeProfileState,
                        value.post!!.identifier
                    )
                    viewModel._state.update { state ->
                        state.copy(
                            post = null,
                            openPostId = null
                        )
                    }
                }

                // postsEmpty hides loading and shows the empty view regardless of the adapter's
                // contents.
                if (value.postsEmpty != null) {
                    binding.loadingView.hide()
                    binding.emptyView.show()
                    viewModel._state.update {
                        it.copy(
                            postsEmpty = null,
                        )
                    }
                }

                if (value.postDeleted != null) {
                    // Waits 50 ms before reading concatAdapter.itemCount; if no items remain then,
                    // switchLayout(0) is called.
                    delay(50)
                    if (concatAdapter.itemCount == 0) {
                        switchLayout(0)
                    }
                    viewModel._state.update {
                        it.copy(
                            postDeleted = null
                        )
                    }
                }
            }
        })
}

/** Launchable as ProfileActivity launches it: (target, continuation). */
class ObserveProfileStateCoroutine(
    private val activity: ProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * invoke runs the private extension on the held activity.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.observeProfileState()
}
