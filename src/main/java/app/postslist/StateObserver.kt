/*
 * Renders each state emitted by the view model's uiState onto the posts-list activity. It toggles
 * the loading view, shows pending errors as toasts and starts the profile screens. Collection runs
 * inside the block passed to D_2.b.
 */
package app.postslist

import android.content.Intent
import android.view.View
import com.torletor.yedegar.ui.view.posts_list.PostsListActivity
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.FlowCollector
import o0.D_2
import app.ui.common.UiUtils

class StateObserver(private val activity: PostsListActivity) {

    suspend fun observeState() {
        D_2.b(activity) {
            activity.viewModel.uiState.collect(StateRenderer(activity))
        }
    }

    class StateRenderer(private val activity: PostsListActivity) : FlowCollector<PostsListState> {
        override suspend fun emit(value: PostsListState) {
            value.run {
                activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE

                errorMessage?.let {
                    UiUtils.showToastMessage(activity, it)
                    // Clears both error fields on the current state object directly, so states
                    // later copied from it do not show the same error again.
                    activity.viewModel.state.value.errorMessage = null
                    activity.viewModel.state.value.errorResId = null
                }
                errorResId?.let {
                    UiUtils.showToast(activity, it)
                    activity.viewModel.state.value.errorMessage = null
                    activity.viewModel.state.value.errorResId = null

                }
                // Opens the user profile, then nulls the field for the same reason as the errors.
                // navigateToProfile below works the same way, clearing its field before starting
                // ProfileActivity.
                userProfile?.let {
                    UserProfileActivity.Starter.startForUserId(activity, it)
                    activity.viewModel.state.value.userProfile = null
                }

                if (navigateToProfile != null) {
                    val intent = Intent(activity, ProfileActivity::class.java)
                    activity.viewModel.state.value.navigateToProfile = null
                    activity.startActivity(intent)
                }

            }
        }

    }

}
