package app.userprofile.state

import com.torletor.yedegar.data.Failure
import kotlinx.coroutines.flow.update

suspend fun UserProfileViewModel.getUserProfile() {
    // The flow is collected to its end, after which the repository has cached the profile that
    // the header reads; a failure records its error, and anything else leaves state unchanged.
    userRepository.getUserProfile(userProfile.userId).collect {
        if (it is Failure) state.update { state ->
            state.copy(
                errorMessageId = it.error.messageId,
                errorMessage = it.error.message
            )
        }
    }
}
