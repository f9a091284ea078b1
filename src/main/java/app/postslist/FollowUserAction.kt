/*
 * Follows a user by id through the view model's user repository. The collector sees every response
 * the flow emits but writes to the shared state only for a Failure, copying its error's message id
 * and text, so a success changes nothing here.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowUserAction(
    private val viewModel: PostsListViewModel,
    private val userId: Int,
) {

    suspend fun execute() {
        viewModel.userRepository.followUser(userId).collect(FollowUserResultCollector(viewModel))
    }

    class FollowUserResultCollector(private val viewModel: PostsListViewModel) : FlowCollector<Response<*>> {
        override suspend fun emit(result: Response<*>) {
            if (result is Failure) {
                val error = result.error
                viewModel.state.update { currentState ->
                    currentState.copy(errorResId = error.messageId, errorMessage = error.message)
                }
            }
        }
    }
}
