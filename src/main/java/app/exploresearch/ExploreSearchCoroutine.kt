package app.exploresearch

import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search's next page. */
class ExploreSearchCoroutine(
    private val activity: ExploreSearchActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.viewModel.loadMore()
}
