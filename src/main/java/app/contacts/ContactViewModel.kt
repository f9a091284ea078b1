package app.contacts

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import device.ContactsReader
import contacts.DeviceContact
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ProfileRepository

/**
 * Reads device contacts and sends numbers to checkContacts, remembering which numbers have been
 * sent for as long as this view model lives.
 */
class ContactViewModel(val profileRepository: ProfileRepository): ViewModel() {

    val contacts = arrayListOf<DeviceContact>()
    /** The numbers already sent, for the incremental check in addNewContacts. */
    val sentNumbers: MutableSet<String> get() = sentPhoneNumbers

    val stateFlow = MutableStateFlow(ContactState())
    val state = stateFlow.asStateFlow()

    /**
     * Numbers already handed to checkContacts. When this set is empty, the next sync sends every
     * contact; numbers from a failed call are taken out again so they are sent on the next call.
     */
    private val sentPhoneNumbers = mutableSetOf<String>()
    val contactsFlow = profileRepository.getContactsFlow()

    suspend fun fetchDatabaseContacts(context: Context?) {
        // Only look at the database if nothing has been sent yet
        if (sentPhoneNumbers.isEmpty() && context != null) {
            // first() suspends until contactsFlow emits. The value is only used for the log line.
            val dbContacts = contactsFlow.first()
            Log.d("ContactViewModel", "Database has ${dbContacts.size} contacts, sentPhoneNumbers will be populated during sync")
        }
    }

    fun loadContacts(context: Context) {
        viewModelScope.launch {
            Log.d("ContactViewModel", "getContacts called")
            stateFlow.update { it.copy(isLoading = true) }

            // Log the database contact count on the first sync
            fetchDatabaseContacts(context)

            val deviceContacts = ContactsReader(context).readContacts()
            Log.d("ContactViewModel", "Found ${deviceContacts.size} contacts from device")

            if (deviceContacts.isEmpty()) {
                Log.d("ContactViewModel", "No contacts found")
                stateFlow.update { it.copy(isLoading = false, noContacts = true) }
                return@launch
            }

            // Remove duplicates based on phone number
            val uniquePhoneNumbers = mutableSetOf<String>()
            // Set.add returns false for a number already seen, so only the first contact with each
            // number is kept. For example, A(111), B(222), C(111) becomes A, B.
            val uniqueContacts = deviceContacts.filter { contact ->
                uniquePhoneNumbers.add(contact.phoneNumber)
            }
            Log.d("ContactViewModel", "After removing duplicates: ${uniqueContacts.size} contacts")

            // Get current database contacts
            val dbContacts = contactsFlow.first()
            val newContacts = uniqueContacts.filter { it.phoneNumber !in sentPhoneNumbers }
            Log.d("ContactViewModel", "New contacts found: ${newContacts.size}, already sent: ${sentPhoneNumbers.size}, db contacts: ${dbContacts.size}")

            // Returning early needs a previous send. With an empty set, newContacts equals
            // uniqueContacts, so this only stops when there is nothing new.
            if (newContacts.isEmpty() && sentPhoneNumbers.isNotEmpty()) {
                Log.d("ContactViewModel", "No new contacts to send, all contacts already synced")
                stateFlow.update { it.copy(isLoading = false) }
                return@launch
            }

            // If database has contacts but sentPhoneNumbers is empty, send all contacts for a full sync
            val contactsToSend = if (dbContacts.isNotEmpty() && sentPhoneNumbers.isEmpty()) {
                Log.d("ContactViewModel", "Database has contacts but sentPhoneNumbers empty - sending all ${uniqueContacts.size} contacts for full sync")
                uniqueContacts
            } else if (sentPhoneNumbers.isEmpty()) {
                Log.d("ContactViewModel", "First time sync - sending all ${uniqueContacts.size} contacts")
                uniqueContacts
            } else {
                Log.d("ContactViewModel", "Incremental sync - sending ${newContacts.size} new contacts")
                newContacts
            }
            contacts.addAll(contactsToSend)
            // Numbers are marked before the call returns, so another getContacts run in the
            // meantime treats them as sent.
            sentPhoneNumbers.addAll(contactsToSend.map { it.phoneNumber })

            Log.d("ContactViewModel", "Calling checkContacts API with ${contactsToSend.size} contacts...")
            profileRepository.checkContacts(contactsToSend).collect { result ->
                Log.d("ContactViewModel", "checkContacts result received")
                delay(1000)
                
                when (result) {
                    is Success -> {
                        Log.d("ContactViewModel", "checkContacts successful, contacts should be in database now")
                        stateFlow.update { it.copy(isLoading = false) }
                    }

                    is Failure -> {
                        val error = result.error
                        Log.e("ContactViewModel", "checkContacts failed: ${error.message}, messageId=${error.messageId}")
                        // Only this batch is unmarked. Numbers sent by earlier successful calls
                        // stay marked.
                        sentPhoneNumbers.removeAll(contactsToSend.map { it.phoneNumber })
                        Log.d("ContactViewModel", "Removed ${contactsToSend.size} phone numbers from sentPhoneNumbers due to API error")
                        stateFlow.update { state ->
                            state.copy(
                                isLoading = false,
                                message = error.message,
                                messageId = error.messageId
                            )
                        }
                    }
                }
            }
        }
    }

}
