/*
 * Turns failed follow requests into UI errors: a Failure's message id and message are copied into
 * the view model's state, while successes and other responses are ignored.
 */
package app.explore.aroundposts

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowCollector(private val viewModel: AroundPostsViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(response: Response<*>) {
        if (response is Failure) {
            val error: RequestError = (response as Failure).error

            // update retries the copy until it applies atomically.
            viewModel.mutableUiState.update {
                it.copy(
                    errorCode = error.messageId,
                    errorMessage = error.message,
                )
            }
        }
    }
}
