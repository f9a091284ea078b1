/*
 * Keeps the profile's post list in step with viewModel.postsFlow: every emitted list is handed to
 * postsInfoAdapter, and the loading and empty views are toggled around it. The wrapper class lets
 * ProfileActivity launch this private extension.
 */
package app.profile

import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import kotlinx.coroutines.flow.FlowCollector
import util.hide
import util.show

private suspend fun ProfileActivity.observeProfilePosts() {
    viewModel.postsFlow
        .collect(object : FlowCollector<List<Post>> {
            override suspend fun emit(value: List<Post>) {
                if (value.isNotEmpty()) {
                    binding.loadingView.hide()
                    binding.emptyView.hide()
                } else {
                    binding.emptyView.show()
                }
                postsInfoAdapter.submitPosts(value)
            }
        })
}

/** Launchable as ProfileActivity launches it: (target, continuation). */
class ObserveProfilePostsCoroutine(
    private val activity: ProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.observeProfilePosts()
}
