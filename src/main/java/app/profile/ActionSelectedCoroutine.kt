package app.profile

import com.torletor.yedegar.data.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The selected action is the rate given to the post (as the posts list does). */
class ActionSelectedCoroutine(
    private val viewModel: ProfileViewModel,
    private val rate: Int,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.ratePost(rate, identifier).collect { response ->
            if (response is Failure) viewModel._state.update {
                it.copy(messageId = response.error.messageId, message = response.error.message)
            }
        }
    }
}
