package app.dialog

import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity

/** The user's posts list reached its end: load the next page. */
class PostsEndCallback(private val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.loadPosts()
}
