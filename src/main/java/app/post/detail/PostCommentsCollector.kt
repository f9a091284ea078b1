/*
 * Shows each emitted comment list on the post detail screen. It hides the loading indicator,
 * switches between the list and the empty-state layout depending on whether comments exist, and
 * hands the list to the adapter's differ.
 */
package app.post.detail

import views.ViewUtils
import com.torletor.yedegar.domain.model.Comment
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class PostCommentsCollector(private val activity: PostDetailActivity) : FlowCollector<List<Comment>> {

    override suspend fun emit(values: List<Comment>) {
        ViewUtils.hide(activity.binding.commentsProgress)
        if (values.isEmpty()) {
            ViewUtils.hide(activity.binding.commentsRecyclerView)
            ViewUtils.show(activity.binding.noCommentLayout)
        } else {
            ViewUtils.hide(activity.binding.noCommentLayout)
            ViewUtils.show(activity.binding.commentsRecyclerView)
        }
        // Submitted even when empty, so comments left from an earlier emission are cleared from
        // the adapter.
        activity.commentsAdapter.differ.submitList(values)
    }
}
