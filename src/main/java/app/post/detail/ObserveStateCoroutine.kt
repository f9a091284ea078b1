/*
 * Collects the view model's uiEvents stream into ObserveStateCollector and suspends for as long as
 * that stream keeps emitting; any scope passed in is ignored.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity

class ObserveStateCoroutine(private val activity: PostDetailActivity, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        activity.viewModel.uiEvents.collect(ObserveStateCollector(activity))
    }
}
