package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity

/**
 * Reloads userAvatar on every profilePicture emission until cancelled.
 */
suspend fun PostDetailActivity.ObserveProfilePictureCoroutine() {
        viewModel.profilePicture.collect(ProfilePictureCollector(this))
    }
