package app.register.setuserinfo

/** UI state of the sign-up form; message and messageId are one-shot toasts, infoSaved opens Home. */
data class SetUserInfoUIState(
    var message: String? = null,
    var messageId: Int? = null,
    val isLoading: Boolean = false,
    val infoSaved: Unit? = null,
)
