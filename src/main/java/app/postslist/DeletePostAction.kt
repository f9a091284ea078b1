package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeletePostAction(
    private val viewModel: PostsListViewModel,
    private val userId: String,
    private val postId: String,
    private val token: String
) {

    suspend fun execute() {
        viewModel.postRepository.deletePost(userId, postId, token).collect(DeletePostResultCollector(viewModel))
    }

    class DeletePostResultCollector(private val viewModel: PostsListViewModel) : FlowCollector<Response<*>> {
        override suspend fun emit(result: Response<*>) {
            // Only a Failure changes state, and other deletePost results are ignored. Both error
            // fields are copied, and StateRenderer shows whichever one is non-null.
            if (result is Failure) {
                val error = result.error
                viewModel.state.update { currentState ->
                    currentState.copy(errorResId = error.messageId, errorMessage = error.message)

                }
            }
        }
    }
}
