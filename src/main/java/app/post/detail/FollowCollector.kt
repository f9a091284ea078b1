/*
 * Receives follow-user responses: a success leaves the UI state as it is, and a failure stores the
 * error's message id and text so the state observer toasts them.
 */
package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowCollector(private val viewModel: PostDetailViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        when (value) {
            is Success -> {
            }

            is Failure -> {
                val error = value.error
                viewModel.uiState.update { state ->
                    state.copy(
                        errorMessageId = error.messageId,
                        errorMessage = error.message
                    )
                }
            }
        }
    }
}
