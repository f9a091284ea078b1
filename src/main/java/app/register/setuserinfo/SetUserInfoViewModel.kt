/*
 * Holds the registration form as plain mutable fields and publishes progress through a state flow
 * that the activity's observer collects. There are two paths to registration. With a picture,
 * uploadProfilePicture sends the file, and its success callback runs profilePictureUploadJob,
 * which stores the URL and registers once per ready cycle. Without a picture, createUser registers
 * directly in the caller's coroutine. Both paths generate a free username when none is set and
 * translate each register result into loading, message or infoSaved fields.
 */
package app.register.setuserinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.identity.NameGenerator
import app.repository.AuthRepository
import repository.FilesRepository
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.UsernameAvailability
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation

class SetUserInfoViewModel(
    private val authRepository: AuthRepository,
    private val filesRepository: FilesRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {

    /**
     * This is public and mutable so the observer can clear message fields on its value; state
     * below is the read-only view of the same flow.
     */
    val uiState = MutableStateFlow(SetUserInfoUIState())

    var email = ""

    var username = ""

    @JvmField
    var nickname = ""

    var password = ""

    var sendNewsletter = true

    val state = uiState.asStateFlow()

    @JvmField
    var hasProfilePicture = false

    @JvmField
    var isUploadingPicture = false

    /**
     * Guards the picture path: it is cleared when that registration starts and set back on a
     * name-generation failure or on each register result.
     */
    @JvmField
    var isReadyToCreate = true

    @JvmField
    var isGhost = false

    /** The picked avatar (its uri and file path) and, once uploaded, its URL. */
    @JvmField
    var pictureUri = ""

    @JvmField
    var picturePath = ""

    @JvmField
    var pictureUrl = ""

    // Verifies availability and returns the result, or null if the request failed
    private suspend fun checkUsernameAvailability(username: String): UsernameAvailability? {
        // A Failure and a thrown exception other than cancellation, including first() on an empty flow, both give null, so
        // callers cannot tell them apart.
        return try {
            // Only the first emission is used; the rest of the flow is cancelled.
            when (val response = authRepository.checkUsernameAvailability(username).first()) {
                is Success -> UsernameAvailability(
                    username = username,
                    available = response.value.available
                )

                is Failure -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling viewModelScope is not turned into a null
            // result.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    fun uploadProfilePicture(image: File) {
        isUploadingPicture = true
        val extension = image.extension
        // For photo.png the name is a random UUID, then the current epoch millis, then ".png". The
        // UUID keeps names distinct even when two uploads share a millisecond.
        val name = "${UUID.randomUUID()}${System.currentTimeMillis()}.$extension"
        // onSuccess launches a coroutine because the suspending job cannot run inside the
        // callback; isUploadingPicture is reset on either outcome.
        filesRepository.uploadProfilePicture(
            image,
            name,
            { pictureUrl = it; isUploadingPicture = false; viewModelScope.launch { profilePictureUploadJob() } },
            { isUploadingPicture = false }
        )
    }

    private suspend fun profilePictureUploadJob() {
        // The URL is stored before the guard below, so it is saved even when no registration
        // starts.
        userInfoDatastore.setProfilePicturePath(pictureUrl)

        // If a registration is already in flight or no picture is flagged, this call only stores
        // the path.
        if (hasProfilePicture && isReadyToCreate) {
            isReadyToCreate = false

            // Work runs in its own coroutine, so this function returns right after starting it.
            viewModelScope.launch {
                uiState.update {
                    it.copy(
                        message = null,
                        messageId = null,
                        isLoading = true
                    )
                }

                if (username.isEmpty()) {
                    val generated = NameGenerator.generateName(NameGenerator.pickRandomName()) { candidate ->
                        checkUsernameAvailability(candidate)?.available
                    }

                    // Name generation gave nothing, so the generic error is shown, which the
                    // observer may hide when termsAccepted is set, and the guard is reopened for a
                    // retry.
                    if (generated == null) {
                        uiState.update {
                            it.copy(
                                message = null,
                                messageId = R.string.something_went_wrong_try_again_later,
                                isLoading = false
                            )
                        }
                        isReadyToCreate = true
                        return@launch
                    }

                    // Keeping the generated name means a retry reuses it instead of generating
                    // another.
                    username = generated
                }

                // Every emitted result is handled, and each one resets isReadyToCreate.
                authRepository
                    .register(
                        profilePicture = pictureUrl,
                        nickname = nickname,
                        username = username,
                        isGhost = isGhost
                    )
                    .collect { result ->
                        isReadyToCreate = true
                        when (result) {
                            is Success -> {
                                // Success clears loading and messages and sets infoSaved.
                                uiState.update {
                                    // Setting infoSaved is what makes the observer open the home
                                    // screen.
                                    it.copy(
                                        message = null,
                                        messageId = null,
                                        isLoading = false,
                                        infoSaved = Unit
                                    )
                                }
                            }

                            is Failure -> {
                                // Both the text and the resource id of the error are copied as
                                // they are, and either may be null.
                                val e = result.error
                                uiState.update {
                                    it.copy(
                                        message = e.message,
                                        messageId = e.messageId,
                                        isLoading = false
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }

    /** Runs the profile-picture path's registration once the upload is done (the upload callback's job). */
    class ProfilePictureUploadJob(
        private val viewModel: SetUserInfoViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Being nested, this class can call the private job directly; the scope and the completion
         * are unused.
         */
        override suspend fun invoke(scope: CoroutineScope) = viewModel.profilePictureUploadJob()
    }

    /** Registers without a picture: a free username is found when none is set, then the account is made. */
    suspend fun createUser() {
        // This runs in the caller's coroutine, so the caller stays suspended until the register
        // flow completes.
        uiState.update { it.copy(message = null, messageId = null, isLoading = true) }
        if (username.isEmpty()) {
            val generated = NameGenerator.generateName(NameGenerator.pickRandomName()) { candidate ->
                checkUsernameAvailability(candidate)?.available
            }
            if (generated == null) {
                // Only messageId is set here; message was already cleared at the start of this
                // call.
                uiState.update { it.copy(messageId = R.string.something_went_wrong_try_again_later, isLoading = false) }
                isReadyToCreate = true
                return
            }
            username = generated
        }
        // No picture URL is sent on this path, even if pictureUrl holds one.
        authRepository.register(profilePicture = "", nickname = nickname, username = username, isGhost = isGhost)
            .collect { result ->
                isReadyToCreate = true
                when (result) {
                    is Success -> uiState.update { it.copy(message = null, messageId = null, isLoading = false, infoSaved = Unit) }
                    is Failure -> uiState.update {
                        // A failure copies the error's text and resource id as they are, and the
                        // observer shows whichever is non-null.
                        it.copy(message = result.error.message, messageId = result.error.messageId, isLoading = false)
                    }
                }
            }
    }
}
