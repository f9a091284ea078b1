package app.phoneverify

/**
 * UI state of the phone screen. messageId and message are one-shot toasts; codeSent is set once
 * the code went out, and the screen then opens the code screen.
 */
data class PhoneVerifyState(
    var messageId: Int? = null,
    var message: String? = null,
    val isLoading: Boolean = false,
    var codeSent: Unit? = null,
) {
    companion object {
        /** copy with a mask: each set bit (1, 2, 4, 8 for the four fields) keeps that field of state. */
        @JvmStatic
        fun copy(state: PhoneVerifyState, messageId: Int?, message: String?, isLoading: Boolean, mask: Int) =
            state.copy(
                messageId = if (mask and 1 != 0) state.messageId else messageId,
                message = if (mask and 2 != 0) state.message else message,
                isLoading = if (mask and 4 != 0) state.isLoading else isLoading,
            )
    }
}
