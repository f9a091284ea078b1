/*
 * Reports failed post deletions: a Failure response copies its error's message id and text into
 * the view model's UI state, while any other response changes nothing.
 */
package app.explore.aroundposts

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeletePostCollector(private val viewModel: AroundPostsViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(response: Response<*>) {
        if (response is Failure) {
            val error = (response as Failure).error
            viewModel.mutableUiState.update {
                it.copy(
                    errorCode = error.messageId,
                    errorMessage = error.message,
                )
            }
        }
    }
}
