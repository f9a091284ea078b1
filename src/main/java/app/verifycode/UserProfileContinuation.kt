/*
 * Fetches the user profile, then clears loading and sets navigateHome so the observing screen
 * leaves verification.
 */
package app.verifycode

import kotlinx.coroutines.flow.update

class UserProfileContinuation(
    private val viewModel: VerifyCodeViewModel
) {
    suspend fun run() {
        with(viewModel) {
            userRepository.fetchProfile()
            uiState.update { it.copy(isLoading = false, navigateHome = Unit) }

        }
    }
}
