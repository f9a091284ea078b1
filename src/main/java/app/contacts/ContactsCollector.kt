/*
 * Pushes each emitted profile list into ContactActivity's adapter, replacing its contents and
 * redrawing the whole list.
 */
package app.contacts

import android.util.Log
import android.view.View
import com.torletor.yedegar.domain.model.UserContactProfile
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import kotlinx.coroutines.flow.FlowCollector

class ContactsCollector(private val activity: ContactActivity) : FlowCollector<List<UserContactProfile>> {
    override suspend fun emit(contacts: List<UserContactProfile>) {
        Log.d("ContactActivity", "observeContacts: received ${contacts.size} contacts")
        // An empty list hides the loading view only when the empty view is already visible;
        // otherwise loading stays up until the state reports no contacts.
        if (contacts.isEmpty()) {
            if (activity.binding.emptyView.visibility == View.VISIBLE) {
                activity.binding.loadingView.visibility = View.GONE
            }
        } else {
            activity.binding.loadingView.visibility = View.GONE
        }

        activity.mAdapter.profiles.clear()
        activity.mAdapter.profiles.addAll(contacts)
        activity.mAdapter.notifyDataSetChanged()
    }
}
