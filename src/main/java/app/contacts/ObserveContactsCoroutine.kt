package app.contacts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torletor.yedegar.ui.view.contacts.ContactActivity

/**
 * Collection stops below CREATED and restarts when the lifecycle returns to it.
 */
suspend fun ContactActivity.observeContacts() {
    viewModel.contactsFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collect(ContactsCollector(this))
}
