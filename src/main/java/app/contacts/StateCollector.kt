/*
 * Mirrors ContactState onto ContactActivity, where the loading animation plays or pauses with
 * isLoading.
 */
package app.contacts

import android.view.View
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val activity: ContactActivity) : FlowCollector<ContactState> {
    override suspend fun emit(state: ContactState) {
        if (state.isLoading) {
            activity.binding.loadingAnimation.playAnimation()
        } else {
            activity.binding.loadingAnimation.pauseAnimation()
        }

        // Shows the empty view once, then clears noContacts on the flow's current value in place,
        // without emitting a new state.
        state.noContacts?.let{
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.viewModel.stateFlow.value.noContacts = null
        }
    }
}
