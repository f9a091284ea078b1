/*
 * Handles the post-detail response: a success stores the post in the view model and may start
 * loading comments, a failure raises the close event, and both hide the footer.
 */
package app.post.detail

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FetchPostCollector(private val viewModel: PostDetailViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        when (value) {
            is Success -> {
                viewModel.apply {
                    post = value.value as Post
                    // Comments load only while pages remain, e.g. currentPage 2 of totalPages 3
                    // fetches page 3. The load runs as its own coroutine, so the footer is hidden
                    // without waiting for it.
                    if (currentPage != totalPages) {
                        viewModelScope.launch {
                            GetCommentsCoroutine(viewModel).invoke()
                        }
                    }
                }
                viewModel.uiState.update { state ->
                    state.copy(showFooter = false)
                }
            }

            is Failure -> {
                val error = value.error
                viewModel.uiState.update { state -> state.copy(showFooter = false, closeEvent = Unit) }
            }
        }
    }
}
