/*
 * Collects the delete-comment response: a success changes nothing, while a failure copies the
 * error's message id and text into the view model's UI state, which ObserveStateCollector then
 * shows as a toast.
 */
package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteCommentCollector(private val viewModel: PostDetailViewModel): FlowCollector<Response<*>> {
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
