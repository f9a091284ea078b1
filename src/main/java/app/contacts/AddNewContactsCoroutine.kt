/*
 * Finds device contacts that have not been sent yet and submits them. Database contacts are
 * fetched first. Device contacts are then deduplicated by phone number, filtered against
 * sentNumbers, marked as sent and passed to checkContacts, whose result AddContactsResultCollector
 * handles. AddNewContactsCoroutine wraps the call as a suspend lambda.
 */
package app.contacts

import android.content.Context
import android.util.Log
import phonebook.ContactsReader
import contacts.DeviceContact

suspend fun ContactViewModel.addNewContacts(context: Context) {
    Log.d("ContactViewModel", "addNewContacts called")

    fetchDatabaseContacts(context)

    val systemContacts = ContactsReader(context).readContacts()

    if (systemContacts.isEmpty()) {
        Log.d("ContactViewModel", "No contacts found")
        return
    }

    val seen = HashSet<String>()
    val uniqueSystemContacts = ArrayList<DeviceContact>()
    for (c in systemContacts) {
        // Keeps the first contact for each number; for example, A:111, B:222, C:111 with 222
        // already sent yields only A.
        if (seen.add(c.phoneNumber)) uniqueSystemContacts.add(c)
    }

    // This is the same mutable collection as sentNumbers, so the adds below update the view model.
    val alreadySent = sentNumbers
    val newContacts = uniqueSystemContacts.filter { it.phoneNumber !in alreadySent }

    if (newContacts.isEmpty()) {
        Log.d("ContactViewModel", "No new contacts to add")
        return
    }

    Log.d("ContactViewModel", "Found ${newContacts.size} new contacts, sending to API...")

    contacts.addAll(newContacts)
    // Numbers are marked before the request, so a run that starts meanwhile skips them; the
    // collector unmarks them on failure.
    newContacts.forEach {
        alreadySent.add(it.phoneNumber)
    }

    profileRepository.checkContacts(newContacts).collect(
        AddContactsResultCollector(this, newContacts)
    )
}

/** Launchable as ContactsCheckCoroutine launches it: (view model, context, continuation). */
class AddNewContactsCoroutine(
    private val viewModel: ContactViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addNewContacts(context)
}
