/*
 * Feeds the view model's contacts flow into ContactsCollector. flowWithLifecycle collects only
 * while the activity is at least CREATED, cancelling below that state and restarting when it
 * returns. ObserveContactsCoroutine runs it and ignores its scope and continuation.
 */
package app.contacts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torletor.yedegar.ui.view.contacts.ContactActivity

suspend fun ContactActivity.observeContacts() {
    viewModel.contactsFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collect(ContactsCollector(this))
}

/** Launchable as ContactActivity launches it: (activity, continuation). */
class ObserveContactsCoroutine(
    private val activity: ContactActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.observeContacts()
}
