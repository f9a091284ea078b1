package app.contacts

import com.torletor.yedegar.ui.view.contacts.ContactActivity

/**
 * Unlike the contacts collection, this one is not tied to the lifecycle state.
 */
suspend fun ContactActivity.observeState() {
    viewModel.stateFlow.collect(StateCollector(this))
}
