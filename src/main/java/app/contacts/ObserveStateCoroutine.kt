/*
 * Feeds every state emission into StateCollector with no lifecycle gating, so collection lasts as
 * long as the launching scope does. ObserveStateCoroutine runs it and ignores its scope and
 * continuation.
 */
package app.contacts

import com.torletor.yedegar.ui.view.contacts.ContactActivity

suspend fun ContactActivity.observeState() {
    viewModel.stateFlow.collect(StateCollector(this))
}

/** Launchable as ContactActivity launches it: (activity, continuation). */
class ObserveStateCoroutine(
    private val activity: ContactActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.observeState()
}
