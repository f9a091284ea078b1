package editprofile

class MaybeEditProfileCoroutine (private val v: EditProfileViewModel) {
    suspend fun maybeEditProfile() {
        // Saves every time. profileUpdateNeeded is read only when a picture upload finishes.
        v.saveProfile()
    }
}
