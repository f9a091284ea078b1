package app.userprofile.state

/**
 * A user profile screen's state (the name is the one the view model gives it). The nullable fields
 * are one-shot events the screen clears in place once handled.
 */
data class ContactComponent(
    val isLoading: Boolean = false,
    var hasMorePages: Boolean? = null,
    var profileChangedEvent: Boolean? = null,
    var errorMessage: String? = null,
    var errorMessageId: Int? = null,
    var refreshEvent: Boolean? = null,
    var noMediaEvent: Boolean? = null
)
