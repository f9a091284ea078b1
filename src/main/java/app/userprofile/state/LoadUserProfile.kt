package app.userprofile.state

import com.torletor.yedegar.data.Failure
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun UserProfileViewModel.getUserProfile() {
    // Only the first emission is awaited; a failure records its error, and anything else leaves
    // state unchanged.
    userRepository.getUserProfile(userProfile.userId).first().let {
        if (it is Failure) state.update { state ->
            state.copy(
                errorMessageId = it.error.messageId,
                errorMessage = it.error.message
            )
        }
    }
}
