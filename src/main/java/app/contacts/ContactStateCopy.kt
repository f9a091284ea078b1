package app.contacts

/** Kotlin callers' copy of the Java ContactState. */
fun ContactState.copy(
    isLoading: Boolean = this.isLoading,
    messageId: Int? = this.messageId,
    message: String? = this.message,
    noContacts: Boolean? = this.noContacts
) = ContactState(noContacts, messageId, message, isLoading)
