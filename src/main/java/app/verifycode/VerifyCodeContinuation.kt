/*
 * Sends the entered code to the repository and handles each response. On Success it launches
 * UserProfileContinuation, which ends loading and requests navigation. On Failure it stores the
 * error and ends loading.
 */
package app.verifycode

import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyCodeContinuation(
    private val viewModel: VerifyCodeViewModel,
    private val code: String
) {

    suspend fun run() {
        with(viewModel) {
            uiState.update { it.copy(isLoading = true) }

            repository.verifyCode(code)
                .collect { response ->
                    verified = true
                    when (response) {
                        is Success -> {
                            // The profile fetch runs in its own coroutine in viewModelScope, so
                            // the collector does not wait for it, and loading stays on until that
                            // fetch finishes.
                            viewModelScope.launch {
                                UserProfileContinuation(viewModel).run()
                            }
                        }

                        is Failure -> {
                            val error = response.error
                            // Only the Failure branch clears loading here; on success,
                            // UserProfileContinuation clears it.
                            uiState.update { state ->
                                state.copy(
                                    errorMessage = error.message,
                                    errorMessageId = error.messageId,
                                    isLoading = false
                                )
                            }
                        }
                    }
                }
        }
    }
}
