/*
 * Handles the result of sending new device contacts. After a one-second pause it logs success. On
 * failure it logs the error and drops those contacts' numbers from the view model's sent set, so a
 * later addNewContacts run picks them up again.
 */
package app.contacts

import android.util.Log
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import contacts.DeviceContact

class AddContactsResultCollector(
    private val viewModel: ContactViewModel,
    private val newContacts: List<DeviceContact>
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(result: Response<Unit>) {
        // Suspends for one second before each result is handled.
        delay(1000)
        when (result) {
            is Success -> Log.d("ContactViewModel", "New contacts added successfully")
            is Failure -> {
                Log.e("ContactViewModel", "Failed to add new contacts: ${result.error.message}")
                // Allow the failed numbers to be sent again later
                newContacts.forEach {
                    viewModel.sentNumbers.remove(it.phoneNumber)
                }
            }
        }
    }
}
