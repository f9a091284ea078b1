/*
 * Deletes the rate on a post through postRepository and reports only failures: each Failure
 * emitted by the flow copies its error's messageId and message into the view model's state, while
 * Success changes nothing.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

suspend fun PostsListViewModel.removeRate(postId: String) {
    postRepository.deletePostRate(postId).collect(object : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            // Runs for each value the repository flow emits; removeRate suspends until that flow
            // completes.
            when (value) {
                is Success -> {}
                is Failure -> {
                    _state.update {
                        it.copy(
                            errorResId = value.error.messageId,
                            errorMessage = value.error.message,
                        )
                    }
                }
            }
        }
    })
}
