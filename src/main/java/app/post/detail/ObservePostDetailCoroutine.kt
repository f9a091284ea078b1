/*
 * A suspending block that collects the view model's postFlow, passing each post through a
 * PostDetailCollector wrapped in w_2. It suspends until the flow ends or the coroutine is
 * cancelled. The scope argument is ignored.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import F7.w_2

class ObservePostDetailCoroutine(private val activity: PostDetailActivity, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = with(activity) {
        viewModel.postFlow.collect(w_2(PostDetailCollector(this)))
    }
}
