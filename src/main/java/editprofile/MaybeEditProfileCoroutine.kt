/*
 * Runs saveProfile as a coroutine body; loading, success and failure are all reported by
 * saveProfile's own state updates.
 */
package editprofile

class MaybeEditProfileCoroutine(
    private val v: EditProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = maybeEditProfile()

    suspend fun maybeEditProfile() {
        v.saveProfile()
    }
}
