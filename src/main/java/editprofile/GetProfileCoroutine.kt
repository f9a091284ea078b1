/*
 * Loads the stored user into myProfile and publishes it as onCurrentProfile, which the state
 * observer uses to fill the form once and then clears.
 */
package editprofile

import extensions.awaitFirst
import kotlinx.coroutines.flow.update

class GetProfileCoroutine(
    private val v: EditProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = getProfile()

    suspend fun getProfile() {
        v.myProfile = v.userInfoDatastore.getUser().awaitFirst()
        v.state.update { it.copy(onCurrentProfile = v.myProfile) }
    }
}
