/*
 * A suspending block that collects the view model's profilePicture flow into a
 * ProfilePictureCollector. It suspends until the flow ends or the coroutine is cancelled. The
 * scope argument is unused.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity

class ObserveProfilePictureCoroutine(private val activity: PostDetailActivity, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = with(activity) {
        viewModel.profilePicture.collect(ProfilePictureCollector(this))
    }
}
