/*
 * Feeds each list emitted by the view model's post flow to the adapter. A non-empty list also
 * scrolls the recycler view to the top and hides the loading view.
 */
package app.postslist

import com.torletor.yedegar.ui.view.posts_list.PostsListActivity
import views.ViewUtils

class PostsObserver(private val activity: PostsListActivity) {

    suspend fun observePosts() {
        activity.viewModel.postListFlow.collect {
            if (it.isNotEmpty()) {
                activity.binding.recyclerView.scrollToPosition(0)
                ViewUtils.hide(activity.binding.loadingView)
            }
            activity.mAdapter.submitPosts(it)
        }

    }

}
