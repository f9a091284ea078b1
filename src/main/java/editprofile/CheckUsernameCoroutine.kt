/*
 * Asks the auth repository whether a username is free and writes the answer into the view model's
 * shared state flow. A success stores the checked name beside its availability so the state
 * observer can match it to the input; a failure only sets message fields.
 */
package editprofile

import extensions.awaitFirst
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.update

class CheckUsernameCoroutine(
    private val v: EditProfileViewModel,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkUsername()

    suspend fun checkUsername() {

        // Only the first emission of the availability call is awaited before branching.
        when (val result = v.authRepository.checkUsernameAvailability(username).awaitFirst()) {
            is Success -> v.state.update { it.copy(username = username, isUsernameAvailable = result.value.available) }
            is Failure -> v.state.update { it.copy(message = result.error.message, messageId = result.error.messageId) }
        }
    }
}
