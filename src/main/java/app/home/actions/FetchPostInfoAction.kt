/*
 * Loads one post's detail by id from the post repository and puts either the post or the error
 * into the home state.
 */
package app.home.actions

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FetchPostInfoAction(private val viewModel: HomeViewModel,
                          private val postId: String) {
    class FetchPostInfoResultCollector(private val viewModel: HomeViewModel) : FlowCollector<Response<Post>> {
        override suspend fun emit(value: Response<Post>) {
            when(value) {
                is Failure -> {
                    // Both the error text and its message id are copied into the state.
                    viewModel._state.update { it.copy(errorMessage = value.error.message, errorMessageId = value.error.messageId) }
                }
                is Success -> {
                    val post = value.value
                    viewModel._state.update { it.copy(postInfo = post) }
                }
            }
            // Runs after both outcomes, so isFirstLoad becomes true whether the fetch succeeded or
            // failed.
            viewModel.isFirstLoad = true
        }
    }

    suspend fun run() {
        viewModel.postRepository.getPostDetail(postId = postId)
            .collect(FetchPostInfoResultCollector(viewModel))
    }
}
