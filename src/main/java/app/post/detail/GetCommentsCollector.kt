/*
 * Applies a comment-page response: a success updates the view model's page counters, which the
 * next page fetch and the remaining-pages check rely on, and a failure records the error.
 */
package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Pagination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GetCommentsCollector(private val viewModel: PostDetailViewModel, private val page: Int) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        when (value) {
            is Success -> {
                val pagination = value.value as Pagination
                viewModel.apply {
                    currentPage = pagination.currentPage
                    totalPages = pagination.totalPages
                }
            }

            is Failure -> {
                val error = value.error
                viewModel.uiState.update { state ->
                    state.copy(
                        errorMessageId = error.messageId,
                        errorMessage = error.message,
                        showRetry = if (page == 1) true else null
                    )
                }
            }
        }
    }
}
