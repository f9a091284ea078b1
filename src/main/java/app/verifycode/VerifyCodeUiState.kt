package app.verifycode

/**
 * UI state of the code screen. errorMessage, errorMessageId, navigateHome and timerRestart are
 * one-shot: the screen clears them on the current value once handled.
 */
data class VerifyCodeUiState(
    var errorMessage: String? = null,
    var errorMessageId: Int? = null,
    val isLoading: Boolean = false,
    var navigateHome: Unit? = null,
    var timerRestart: Unit? = null,
) {
    companion object {
        /** copy with a mask: each set bit (1, 2, 4 for the first three fields, 8 and 16 for the rest) keeps that field. */
        @JvmStatic
        fun copy(state: VerifyCodeUiState, errorMessage: String?, errorMessageId: Int?, isLoading: Boolean, mask: Int) =
            state.copy(
                errorMessage = if (mask and 1 != 0) state.errorMessage else errorMessage,
                errorMessageId = if (mask and 2 != 0) state.errorMessageId else errorMessageId,
                isLoading = if (mask and 4 != 0) state.isLoading else isLoading,
            )
    }
}
