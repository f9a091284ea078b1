package app.phoneverify

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Sends the sign-in code to the number; the repository keeps the number for the code screen. */
class PhoneVerifyTask(
    private val viewModel: PhoneVerifyViewModel,
    private val phoneNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.update { it.copy(isLoading = true) }
            repository.sendVerifyCode(phoneNumber).collect { response ->
                canSubmit = true
                when (response) {
                    is Success -> state.update { it.copy(isLoading = false, codeSent = Unit) }
                    is Failure -> state.update {
                        it.copy(messageId = response.error.messageId, message = response.error.message, isLoading = false)
                    }
                }
            }
        }
    }
}
