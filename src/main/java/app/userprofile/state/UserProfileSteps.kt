package app.userprofile.state

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.recyclerview.widget.GridLayoutManager
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.update

/** The screen's steps, under the names UserProfileActivity calls them by. */
suspend fun LoadUserProfile(viewModel: UserProfileViewModel) = viewModel.getUserProfile()

suspend fun ObserveUserPosts(activity: UserProfileActivity) = activity.observeUserPosts()

suspend fun ObserveUserProfile(activity: UserProfileActivity) = activity.observeUserProfile()

suspend fun ObserveUserProfileState(activity: UserProfileActivity) = activity.observeUserProfileState()

/** An empty page: the server had nothing (more) for this user. */
val Pagination.isEmptyResult get() = totalPages == 0

/** Opened by user id only: fetch the profile, then show it as if it had been passed in. */
suspend fun LoadUserProfileById(viewModel: UserProfileViewModel, userId: Int) {
    viewModel.state.update { it.copy(isLoading = true) }
    viewModel.userRepository.getUserProfile(userId).collect { response ->
        when (response) {
            is Success -> {
                viewModel.userProfile = response.value
                viewModel.profilePosts = viewModel.postRepository.getPostsFlow(userId)
                viewModel.userProfileFlow = viewModel.userRepository.getUserProfileFlow(userId)
                viewModel.state.update { it.copy(isLoading = false, refreshEvent = true) }
                viewModel.loadPosts()
            }
            is Failure -> viewModel.state.update {
                it.copy(isLoading = false, errorMessageId = response.error.messageId, errorMessage = response.error.message)
            }
            else -> {}
        }
    }
}

/** A post's action: the selected value is my rate for it (as on the posts list). */
suspend fun ActionSelectedAction(viewModel: UserProfileViewModel, rate: Int, identifier: String) =
    viewModel.postRepository.ratePost(rate, identifier).collect { response ->
        if (response is Failure) viewModel.state.update {
            it.copy(errorMessageId = response.error.messageId, errorMessage = response.error.message)
        }
    }

/** A post's rate tapped again: remove my rate. */
suspend fun UserClickAction(viewModel: UserProfileViewModel, identifier: String) =
    viewModel.postRepository.deletePostRate(identifier).collect { response ->
        if (response is Failure) viewModel.state.update {
            it.copy(errorMessageId = response.error.messageId, errorMessage = response.error.message)
        }
    }

/** After a share the header's counts are refetched. */
suspend fun PostSharedAction(viewModel: UserProfileViewModel) {
    viewModel.getUserProfile()
    viewModel.state.update { it.copy(profileChangedEvent = true) }
}

/** In the grid the header (position 0) takes the whole row; every post takes one cell. */
class PostSpanSizeLookup(private val activity: UserProfileActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = if (position == 0 && activity.postsInfoAdapter.viewMode == 0)
        (activity.binding.postsRecycler.layoutManager as GridLayoutManager).spanCount else 1
}

/** Binds the screen to the playing service, so its bar can play, pause and show the playlist. */
class SnapServiceConnection(private val activity: UserProfileActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as SnapService.LocalBinder).getService()
        activity.snapService = service
        activity.isServiceBound = true
        service.listeners["UserProfileActivity"] = activity
        activity.onPlaylistChanged()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.isServiceBound = false
        activity.snapService = null
    }
}
