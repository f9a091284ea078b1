/*
 * Binds every User emitted by viewModel.userFlow to profileInfoAdapter, so the adapter reflects
 * the latest emitted user.
 */
package app.profile

import com.torletor.yedegar.domain.model.User
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import kotlinx.coroutines.flow.FlowCollector

// user info observer
private suspend fun ProfileActivity.observeUserProfile() {
    viewModel.userFlow
        .collect(object : FlowCollector<User> {
            override suspend fun emit(value: User) {
                profileInfoAdapter.bind(value)
            }
        })

}

/** Launchable as ProfileActivity launches it: (target, continuation). */
class ObserveUserProfileCoroutine(
    private val activity: ProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * invoke calls the private observeUserProfile on the held activity and suspends for as long as
     * the collection runs.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.observeUserProfile()
}
