/*
 * Asks the repository to send a new verification code and records the result in the view model's
 * uiState. It sets loading first. A Success puts its value into timerRestart, which the observing
 * screen uses to restart the countdown. A Failure copies the error text and id instead. Both
 * branches clear loading.
 */
package app.verifycode

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class ResendCodeContinuation(
    private val viewModel: VerifyCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because the class is a suspend function type, an instance can be passed straight to a
     * coroutine builder; invoking it runs the same steps as calling run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        with(viewModel) {
            // Loading is set before the request, so the spinner shows for the whole round trip.
            uiState.update { it.copy(isLoading = true) }

            repository.sendVerifyCode("")
                .collect { response ->
                    when (response) {
                        is Success -> {
                            // A non-null timerRestart is the signal the screen reacts to; it
                            // clears the field again after restarting the timer.
                            uiState.update {
                                it.copy(
                                    isLoading = false,
                                    timerRestart = response.value,
                                )
                            }
                        }

                        is Failure -> {
                            val error = response.error
                            // Both message and messageId are copied, so the screen can show
                            // whichever one it uses; loading ends here as on success.
                            uiState.update {
                                it.copy(
                                    errorMessage = error.message,
                                    errorMessageId = error.messageId,
                                    isLoading = false,
                                )
                            }
                        }
                    }
                }
        }
    }
}
