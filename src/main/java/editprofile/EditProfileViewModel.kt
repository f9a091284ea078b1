/*
 * Holds the edit-profile form values and state flow, and saves the profile or uploads a picture
 * through the repositories. Coroutine classes and the activity read and write its public fields
 * directly, so they are the shared state. After an upload the returned URL goes into
 * profilePicturePath and the datastore, and a save follows only when profileUpdateNeeded is set,
 * so a save requested during an upload waits for the new picture.
 */
package editprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import extensions.awaitFirst
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AuthRepository
import repository.FilesRepository
import repository.ProfileRepository
import java.io.File
import java.util.UUID

class EditProfileViewModel(
    private val profileRepository: ProfileRepository,
    val authRepository: AuthRepository,
    private val filesRepository: FilesRepository,
    val userInfoDatastore: UserInfoDatastore
) : ViewModel() {
    lateinit var myProfile: User
    /**
     * The view model and the coroutine classes write this flow; the screen collects the read-only
     * view below.
     */
    val state = MutableStateFlow(EditProfileState())
    val uiState = state.asStateFlow()
    @JvmField var checkedUsername = ""
    @JvmField var usernameAvailable = true
    @JvmField var profilePicturePath = ""
    @JvmField var username = ""
    @JvmField var nickname = ""
    @JvmField var ghost = true
    @JvmField var uploading = false
    /** Cleared while a username check is pending. */
    @JvmField var isUsernameValid = false
    @JvmField var profileUpdateNeeded = false

    /**
     * Sets isLoading first so the progress bar shows, reads the stored phone number, then sends
     * every form field in one update; both outcomes clear isLoading, and a failure leaves
     * onProfileUpdated unset.
     */
    suspend fun saveProfile() {
        state.update { it.copy(isLoading = true) }
        val phone_number = userInfoDatastore.getPhoneNumber().awaitFirst()
        when (val result =
            profileRepository.updateProfile(phone_number = phone_number, nickname = nickname, ghost = ghost, profilePicture = profilePicturePath, username = username).awaitFirst()) {
            is Success -> state.update { it.copy(isLoading = false, onProfileUpdated = result.value) }
            is Failure -> state.update { it.copy(message = result.error.message, messageId = result.error.messageId, isLoading = false) }
        }
    }

    fun uploadProfilePicture(f: File) {
        uploading = true
        // A random UUID plus the file's extension names each upload, e.g. photo.jpg becomes a UUID
        // followed by .jpg; a file with no extension gives a name ending in a dot.
        val filename = "${UUID.randomUUID()}.${f.extension}"
        filesRepository.uploadProfilePicture(
            image = f,
            name = filename,
            { urlOfUploaded ->
                profilePicturePath = urlOfUploaded
                // Launched in viewModelScope so the datastore write and any save run as coroutines
                // tied to this view model.
                viewModelScope.launch {
                    userInfoDatastore.setProfilePicturePath(profilePicturePath)
                    if (profileUpdateNeeded) {
                        saveProfile()
                    }
                }
            },
            { error ->
                viewModelScope.launch {
                    state.update { it.copy(messageId = error) }
                }
            }
        )
    }

    /** After an upload finished elsewhere: keep the new picture and save if a save was waiting for it. */
    class UploadPictureCoroutine(
        private val viewModel: EditProfileViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Repeats the post-upload steps of uploadProfilePicture, using the path already stored on
         * the view model.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            viewModel.userInfoDatastore.setProfilePicturePath(viewModel.profilePicturePath)
            if (viewModel.profileUpdateNeeded) viewModel.saveProfile()
        }
    }
}
