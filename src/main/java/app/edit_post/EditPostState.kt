package app.edit_post

/** The edit screen's state; the screen clears the message fields in place once shown. */
data class EditPostState(
    val isLoading: Boolean = false,
    var messageId: Int? = null,
    var message: String? = null,
    val finished: Unit? = null
)
