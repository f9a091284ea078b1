package app.profile

import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import kotlinx.coroutines.launch

/** The delete confirmation's callback: deletes the post through the view model. */
class DeleteProfileCallback(private val activity: ProfileActivity, private val post: Post) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.deletePost(post) }
    }
}
