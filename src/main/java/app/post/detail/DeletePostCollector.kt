/*
 * Turns each delete-post response into a UI state change: a success raises the post-deleted event,
 * and a failure records the error's message id and text.
 */
package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeletePostCollector(private val viewModel: PostDetailViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        when (value) {
            is Success -> {
                // The cast throws if the success value is not Unit; a non-null postDeletedEvent
                // makes the state observer show a toast and finish the activity.
                val result = value.value as Unit
                viewModel.uiState.update { state -> state.copy(postDeletedEvent = result) }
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
