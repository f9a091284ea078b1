/*
 * Feeds each emitted post list to the adapter, and hides the spinner and the empty-media layout
 * once the list is non-empty.
 */
package app.userprofile.state

import util.hide
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity

suspend fun UserProfileActivity.observeUserPosts() {
    viewModel.profilePosts.collect { it ->
        if (it.isNotEmpty()) {
            binding.loadingProgress.hide()
            binding.noMediaLayout.hide()
        }
        postsInfoAdapter.submitPosts(it)
    }
}
