/*
 * A suspending block for a coroutine scope that feeds the view model's commentsFlow into a
 * PostCommentsCollector. It suspends until that flow ends or is cancelled. The scope and
 * continuation arguments are unused.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity

    class ObservePostCommentsCoroutine(private val activity: PostDetailActivity, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = with(activity) {
        viewModel.commentsFlow.collect(PostCommentsCollector(this))
    }
}
