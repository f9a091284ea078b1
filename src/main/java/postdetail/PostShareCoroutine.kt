package postdetail

import app.post.detail.PostDetailViewModel
import com.torletor.yedegar.data.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The more sheet's owner action keyed by the owner's user id (the sheet's onPostShared, which its
 * unfollow button reaches): unfollows the owner. Only a failure changes the state.
 */
class PostShareCoroutine(
    private val viewModel: PostDetailViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.unFollowUser(userId).collect { result ->
            if (result is Failure) viewModel.uiState.update {
                it.copy(errorMessageId = result.error.messageId, errorMessage = result.error.message)
            }
        }
    }
}
