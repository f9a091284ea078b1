package app.post.detail

import kotlinx.coroutines.flow.update

class FetchPostCoroutine(private val viewModel: PostDetailViewModel, private val postId: String) {
    suspend operator fun invoke() {
        // The footer stays shown until the fetch answers, and both outcomes hide it.
        viewModel.uiState.update { it.copy(showFooter = true) }
        viewModel.repository.getPostDetail(postId).collect(FetchPostCollector(viewModel))
    }
}
