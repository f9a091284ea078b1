package app.profile

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Fetches a post's detail; the state observer then opens it (openPostId with post). */
class UserClickCoroutine(
    private val viewModel: ProfileViewModel,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getPostDetail(identifier).collect { response ->
            when (response) {
                is Success -> viewModel._state.update { it.copy(post = response.value, openPostId = identifier) }
                is Failure -> viewModel._state.update {
                    it.copy(messageId = response.error.messageId, message = response.error.message)
                }
                else -> {}
            }
        }
    }
}
