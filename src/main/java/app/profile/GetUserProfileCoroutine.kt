/*
 * Asks userRepository to fetch the profile, and wraps that call in a suspend function object so
 * ProfileActivity can launch it.
 */
package app.profile

suspend fun ProfileViewModel.getUserProfile() {
    userRepository.fetchProfile()
}

/** Launchable as ProfileActivity launches it: (target, continuation). */
class GetUserProfileCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getUserProfile()
}
