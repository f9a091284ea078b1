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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class SetUserInfoViewModel(
    private val authRepository: AuthRepository,
    private val filesRepository: FilesRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {

    /**
     * Public and mutable so the observer can clear shown messages; state is a read-only view of
     * this same flow.
     */
    val uiState = MutableStateFlow(SetUserInfoUIState())

    var email = ""

    var username = ""

    var nickname = ""

    var password = ""

    var sendNewsletter = true

    val state = uiState.asStateFlow()

    var hasProfilePicture = false

    var isUploadingPicture = false

    var isReadyToCreate = true

    // Verifies availability and returns the result, or null if the request failed
    private suspend fun checkUsernameAvailability(username: String): UsernameAvailability? {
        // A Failure and a thrown exception, including first() on an empty flow, both give null, so
        // callers cannot tell them apart.
        return try {
            when (val response = authRepository.checkUsernameAvailability(username).first()) {
                is Success -> UsernameAvailability(
                    username = username,
                    available = response.value.available
                )

                is Failure -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun uploadProfilePicture(image: File) {
        isUploadingPicture = true
        val extension = image.extension
        // A random UUID plus epoch millis keeps names unique, e.g. a 36-character UUID, then 13
        // digits, then ".jpg".
        val name = "${UUID.randomUUID()}${System.currentTimeMillis()}.$extension"
        // onSuccess launches a coroutine because the suspending job cannot run inside the
        // callback; isUploadingPicture is reset here only on failure.
        filesRepository.uploadProfilePicture(
            image = image,
            name = name,
            onSuccess = { viewModelScope.launch { profilePictureUploadJob() } },
            onFailure = { isUploadingPicture = false }
        )
    }

    private suspend fun profilePictureUploadJob() {
        userInfoDatastore.setProfilePicturePath(email)

        // Registration runs only with a picture and no attempt in progress; clearing the flag
        // blocks a second launch until an outcome re-arms it.
        if (hasProfilePicture && isReadyToCreate) {
            isReadyToCreate = false

            viewModelScope.launch {
                uiState.update {
                    it.copy(
                        message = null,
                        messageId = null,
                        isLoading = true
                    )
                }

                if (username.isEmpty()) {
                    // The lambda passes null to the generator when the availability request
                    // failed.
                    val generated = NameGenerator.generateAvailableName(NameGenerator.nameSource()) { candidate ->
                        checkUsernameAvailability(candidate)?.available
                    }

                    // No name was found, so the generic error is shown and the flag re-armed for a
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

                    username = generated
                }

                authRepository
                    .register(
                        email = email,
                        password = password,
                        username = username,
                        sendNewsletter = sendNewsletter
                    )
                    .collect { result ->
                        isReadyToCreate = true
                        // isReadyToCreate is reset for every result, so a failed attempt can be
                        // retried.
                        when (result) {
                            is Success -> {
                                // Success only clears loading and messages; it does not set
                                // infoSaved.
                                uiState.update {
                                    it.copy(
                                        message = null,
                                        messageId = null,
                                        isLoading = false
                                    )
                                }
                            }

                            is Failure -> {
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
}
