/*
 * Requests the page after currentPage for the loaded post, e.g. currentPage 0 gives page 1, and
 * passes that page number to the collector.
 */
package app.post.detail

class GetCommentsCoroutine(private val viewModel: PostDetailViewModel, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val page = viewModel.currentPage + 1
        viewModel.repository.getPostComments(viewModel.post!!.identifier, page).collect(GetCommentsCollector(viewModel, page))
    }
}
