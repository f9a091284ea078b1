/*
 * Loads post details for a comma-separated identifier string and records where the target
 * identifier sits within it. The action first sets the loading flag, then collects the
 * repository's response flow. The collector clears the flag on both Success and Failure, storing
 * either the computed index or the error.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadPostsDetailAction(
    private val viewModel: PostsListViewModel,
    private val postId: String,
    private val userId: String
) {

    suspend fun execute() {

        viewModel.state.update { currentState ->
            currentState
                .copy(isLoading = true)

        }
        // load posts detail
        viewModel.postRepository.getPostsDetail(postId)
            .collect(LoadPostsDetailCollector(postId, userId, viewModel))

    }

    class LoadPostsDetailCollector(
        private val postId: String,
        private val userId: String,
        private val viewModel: PostsListViewModel
    ) : FlowCollector<Response<*>> {
        override suspend fun emit(result: Response<*>) {

            when (result) {
                is Success<*> -> {
                    viewModel.state.update { currentState ->
                        currentState
                            .copy(
                                isLoading = false,
                                postIndex = postId.split(",").indexOf(userId),
                            )
                    }
                }

                is Failure -> {
                    viewModel.state.update { currentState ->
                        val error = result.error
                        currentState
                            .copy(isLoading = false, errorResId = error.messageId, errorMessage = error.message)
                    }
                }
            }

        }
    }
}
