package contacts

import kotlinx.serialization.Serializable

/** One phone-book entry, sent to profile/findContacts. */
@Serializable
data class DeviceContact(
    val name: String,
    val phoneNumber: String
)
