package app.post.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A long press on the rating area takes my rate back, when I have rated the post. */
class PostLongClickListener(private val activity: PostDetailActivity, private val post: Post) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (post.myRate < 1) return false
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.repository.deletePostRate(post.identifier).collect { result ->
                if (result is Failure) viewModel.uiState.update {
                    it.copy(errorMessageId = result.error.messageId, errorMessage = result.error.message)
                }
            }
        }
        return true
    }
}
