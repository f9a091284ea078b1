package app.explore.aroundposts

import androidx.lifecycle.lifecycleScope
import app.exploresearch.ExploreSearchCoroutine
import app.ui.common.BottomScrollListener
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity
import kotlinx.coroutines.launch

/** Shows the search results as they land, pages on scroll, and toasts a failed page. */
suspend fun ExploreSearchLoader(activity: ExploreSearchActivity) {
    activity.binding.recycler.addOnScrollListener(BottomScrollListener {
        activity.lifecycleScope.launch { ExploreSearchCoroutine(activity, null).invoke(this) }
    })
    activity.lifecycleScope.launch {
        activity.viewModel.error.collect {
            when (it) {
                is Int -> activity.showToast(it)
                is String -> activity.showToastMessage(it)
            }
            activity.viewModel.error.value = null
        }
    }
    activity.viewModel.users.collect { activity.mAdapter.differ.submitList(it) }
}
