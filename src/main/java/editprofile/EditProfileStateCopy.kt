package editprofile

import com.torletor.yedegar.domain.model.User

/** Kotlin callers' copy of the Java EditProfileState; any onProfileUpdated value marks the profile saved. */
fun EditProfileState.copy(
    message: String? = this.message,
    messageId: Int? = this.messageId,
    isLoading: Boolean = this.isLoading,
    onCurrentProfile: User? = this.onCurrentProfile,
    username: String? = this.username,
    isUsernameAvailable: Boolean? = this.isUsernameAvailable,
    onProfileUpdated: Any? = this.isProfileEdited
) = EditProfileState(message, messageId, isLoading, onCurrentProfile, username, isUsernameAvailable, onProfileUpdated?.let { true })
