package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Sends my rate for the post; the stored post comes back with myRate set, which locks the bar. */
class RatePostTask(
    private val viewModel: PostDetailViewModel,
    private val rate: Int,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.ratePost(rate, post.identifier).collect { result ->
            if (result is Failure) viewModel.uiState.update {
                it.copy(errorMessageId = result.error.messageId, errorMessage = result.error.message)
            }
        }
    }
}
