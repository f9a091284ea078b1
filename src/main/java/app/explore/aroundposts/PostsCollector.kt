/*
 * Shows post lists in the fragment: a non-empty list hides the empty, loading and location views,
 * and every list, empty included, goes to the adapter.
 */
package app.explore.aroundposts

import android.view.View
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class PostsCollector<T>(private val fragment: AroundPostsFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val posts = value as List<Post>
        if (posts.isNotEmpty()) {
            fragment.binding.noPostTxt.setVisibility(View.GONE)
            fragment.binding.loadingProgress.setVisibility(View.GONE)
            fragment.binding.shouldEnableLocation.setVisibility(View.GONE)
        }
        fragment.postsInfoAdapter.submitPosts(posts)
    }
}
