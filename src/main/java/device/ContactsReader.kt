package device

import android.content.Context
import android.provider.ContactsContract
import contacts.DeviceContact

/** Reads the phone book: each phone number with its contact's display name. */
class ContactsReader(private val context: Context) {
    fun readContacts(): List<DeviceContact> {
        val result = ArrayList<DeviceContact>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = cursor.getString(1) ?: continue
                result.add(DeviceContact(cursor.getString(0) ?: "", number.filterNot { it == ' ' || it == '-' }))
            }
        }
        return result
    }
}
