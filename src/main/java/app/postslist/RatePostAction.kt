/*
 * Sends a rating for one post through the view model's post repository.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RatePostAction(
    private val viewModel: PostsListViewModel,
    private val rating: Int,
    private val postId: String
) {

    suspend fun execute() {
        viewModel.postRepository.ratePost(rating, postId).collect(RatePostResultCollector(viewModel))
    }

    class RatePostResultCollector(private val viewModel: PostsListViewModel) : FlowCollector<Response<*>> {
        override suspend fun emit(result: Response<*>) {
            // Only failures reach the state: the error's message id and text are both copied in
            // for StateObserver to show as toasts, and a success leaves the state unchanged.
            if (result is Failure) {
                val error = result.error
                viewModel.state.update { currentState ->
                    currentState.copy(errorResId = error.messageId, errorMessage = error.message)
                }
            }
        }
    }
}
