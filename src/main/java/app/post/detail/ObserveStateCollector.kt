/*
 * Renders each emitted PostDetailUiState onto the activity: it toasts pending errors, finishes the
 * activity on delete or close events, and sets the loading, comment input and footer views.
 * One-shot fields are cleared directly on the view model's current state once handled, so later
 * reads of that state find them null.
 */
package app.post.detail

import android.view.View
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateCollector(private val activity: PostDetailActivity) : FlowCollector<PostDetailUiState> {
    override suspend fun emit(value: PostDetailUiState) {
        with(value) {
            errorMessage?.let {
                activity.showToastMessage(it)
                // The shown error is cleared in place, without emitting a new state
                activity.viewModel.uiState.value.errorMessage = null
                activity.viewModel.uiState.value.errorMessageId = null
            }

            // An error given as a resource id is handled like a text error, and both fields are
            // cleared either way.
            errorMessageId?.let {
                activity.showToast(it)
                activity.viewModel.uiState.value.errorMessage = null
                activity.viewModel.uiState.value.errorMessageId = null
            }

            if (postDeletedEvent != null) {
                activity.showToast(R.string.dlg_post_deleted)
                activity.finish()
            }

            // The loading flag swaps the content container and the progress view, so exactly one
            // of them is visible.
            activity.binding.contentContainer.visibility = if (loading) View.GONE else View.VISIBLE
            activity.binding.progressView.visibility = if (loading) View.VISIBLE else View.GONE

            // A true value means the comment was sent, so the input is emptied; false keeps the
            // text and shows a toast. Either way the input is re-enabled.
            commentSent?.let { sent ->
                if (sent) {
                    activity.binding.commentInput.setText("")
                } else {
                    activity.showToast(R.string.send_comment_failed)
                }
                activity.viewModel.uiState.value.commentSent = null
                activity.binding.commentInput.isEnabled = true
            }

            if (closeEvent != null) {
                activity.showToast(R.string.dlg_closed_post)
                activity.finish()
            }

            activity.binding.footerView.visibility = if (showFooter) View.VISIBLE else View.GONE
        }
    }
}
