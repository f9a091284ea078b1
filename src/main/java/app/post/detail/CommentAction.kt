package app.post.detail

import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.domain.model.Comment
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.launch

/** Runs once the delete-comment dialog is confirmed (kind 0): deletes the comment. */
class CommentAction(
    private val activity: PostDetailActivity,
    @Suppress("unused") private val kind: Int,
    private val comment: Comment
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { DeleteCommentCoroutine(viewModel, comment).invoke() }
    }
}
