package app.ui.newpost

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.new_post.NewPostActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.FilesRepository
import repository.PostRepository

/**
 * A new post: the picked photo is uploaded first (the submit click starts it), and once its URL is
 * back the post is sent with the description, the place and the flags.
 */
class NewPostViewModel(
    @JvmField val postRepository: PostRepository,
    @JvmField val filesRepository: FilesRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {
    var photoUri: String? = null
        set(value) {
            field = value
            imagePath = value?.let { Uri.parse(it).path ?: it } ?: ""
            contentType = when (imagePath.substringAfterLast('.', "").lowercase()) {
                "png" -> "image/png"
                "webp" -> "image/webp"
                else -> "image/jpeg"
            }
        }
    var type: String? = null
    var price: Int = 0

    @JvmField val uiState = F7.B_2(NewPostState())
    @JvmField val state = uiState
    @JvmField val stateFlow = uiState

    /** The signed-in user; its counts make the uploaded file's name. Read by load. */
    @JvmField var profile: UserProfile? = null
    /** True once the photo's URL is known; the submit then sends the post at once. */
    @JvmField var usernameAvailable = false
    /** True while a submit waits for the upload to finish. */
    @JvmField var uploading = false
    @JvmField var imageUploaded = false
    @JvmField var imageUrl: String? = null

    /** The photo as a local file path (from a file: or plain path URI) and its type, for the upload. */
    @JvmField var imagePath: String = ""
    @JvmField var contentType: String = "image/jpeg"

    private var locationTouched = false
    private var locationFocused = false

    fun onLocationTouch() {
        locationTouched = true
    }

    fun onLocationFocus(focus: Boolean) {
        locationFocused = focus
    }

    /** Reads the user, then applies every state to the screen until it closes. */
    suspend fun load(activity: NewPostActivity) {
        profile = userInfoDatastore.userProfile.first()
        val states: kotlinx.coroutines.flow.StateFlow<NewPostState> = uiState
        states.collect { value ->
            value.message?.let { activity.showToastMessage(it) }
            value.messageId?.let { activity.showToast(it); uiState.value.messageId = null }
            activity.binding.submit.isEnabled = !value.isLoading
            if (value.isImageUploaded == true) {
                usernameAvailable = true
                if (uploading) {
                    uploading = false
                    activity.submitPost()
                }
            }
            if (value.postShared == true) activity.finish()
        }
    }

    fun submit(
        body: String, lat: String, lng: String, anonymous: Boolean, confidential: Boolean,
        mature: Boolean, nsfw: Boolean, sendAnonymous: Boolean
    ) {
        val image = imageUrl ?: return
        viewModelScope.launch {
            val username = if (sendAnonymous) userInfoDatastore.username.first() else ""
            postRepository.newPost(
                image, body, lat, lng, !mature, !nsfw, anonymous, confidential, false, username, type ?: ""
            ).collect { result ->
                when (result) {
                    is Success -> uiState.value = NewPostState(true, true, null, null, false)
                    is Failure -> uiState.value = NewPostState(true, null, result.error.messageId, result.error.message, false)
                }
            }
        }
    }
}
