/*
 * Deletes a post through the given view model's post repository and reports only failures. Each
 * Failure the delete flow emits copies its error's message id and text into the shared state,
 * where StateObserver shows them; any other result leaves the state untouched.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeletePostAction(
    private val viewModel: PostsListViewModel,
    private val identifier: String,
    private val lat: String,
    private val lng: String
) {

    suspend fun execute() {
        viewModel.postRepository.deletePost(identifier, lat, lng).collect(DeletePostResultCollector(viewModel))
    }

    class DeletePostResultCollector(private val viewModel: PostsListViewModel) : FlowCollector<Response<*>> {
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
