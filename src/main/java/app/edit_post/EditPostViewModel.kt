package app.edit_post

import androidx.lifecycle.ViewModel
import app.identity.DateFormatter
import app.ui.bindings.EditPostBinding
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import repository.PostRepository

/** Edits my post: its flags and its place (the map pin), sent together by updatePost. */
class EditPostViewModel(@JvmField val repository: PostRepository) : ViewModel() {
    @JvmField var post: Post? = null

    /** False while an edit is being sent, so a second publish sends nothing. */
    @JvmField var canSubmit: Boolean = true
    var isSubmitting: Boolean
        get() = canSubmit
        set(value) {
            canSubmit = value
        }

    val stateHolder = MutableStateFlow(EditPostState())
    val state: StateFlow<EditPostState> = stateHolder

    /** Shows when the post was made; show false does nothing. */
    fun validateCurrentTime(show: Boolean) {
        val createdAt = post?.createdAt ?: return
        if (show) stateHolder.update { it.copy(message = DateFormatter.format(createdAt)) }
    }

    /** Sends the switches and the pin's place; ObserveStateJob closes the screen on success. */
    suspend fun updatePost(binding: EditPostBinding, position: LatLng) {
        if (!canSubmit) return
        EditNewPostJob(
            this, binding.bodyInput.text.toString(), binding.canComment.isChecked, binding.canRate.isChecked,
            binding.toggleStealth.isChecked, binding.toggleHide.isChecked, binding.showOnlyInMap.isChecked,
            position.latitude.toString(), position.longitude.toString()
        ).invoke()
    }
}
