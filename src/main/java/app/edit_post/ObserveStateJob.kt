package app.edit_post

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.UiUtils
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity

internal class ObserveStateJob(private val activity: EditPostActivity) {

    suspend operator fun invoke() {
        // Collection is cancelled when the activity stops and starts again on each return to
        // STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.state.collect { state ->
                with(activity.binding) {
                    progressBar.isVisible = state.isLoading
                    scrollView.isVisible = !state.isLoading
                }

                if (state?.message != null) {
                    UiUtils.showToastMessage(activity, state?.message!!)
                    // Both fields are cleared after a toast so the same message is shown only
                    // once.
                    activity.viewModel.stateHolder.value.message = null
                    activity.viewModel.stateHolder.value.messageId = null
                }
                if (state.messageId != null) {
                    UiUtils.showToast(activity, state?.messageId!!)
                    activity.viewModel.stateHolder.value.message = null
                    activity.viewModel.stateHolder.value.messageId = null
                }

                // EditNewPostJob sets finished to Unit on success. Any non-null value closes the
                // screen.
                if (state?.finished != null) {
                    activity.finish()
                }
            }
        }
    }
}
