package app.profile

suspend fun ProfileViewModel.getUserProfile() {
    // Any result of fetchProfile is discarded, and nothing here updates state.
    userRepository.fetchProfile()
}
