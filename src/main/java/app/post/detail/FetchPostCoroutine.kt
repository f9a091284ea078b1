/*
 * Shows the footer, then requests the post detail and passes each response to FetchPostCollector,
 * which hides the footer again.
 */
package app.post.detail

import kotlinx.coroutines.flow.update

class FetchPostCoroutine(private val viewModel: PostDetailViewModel, private val postId: String, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so an instance can be handed straight to launch.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(showFooter = true) }
        viewModel.repository.getPostDetail(postId).collect(FetchPostCollector(viewModel))
    }
}
