/*
 * Turns each emission of the view model's state into screen actions. Collection runs as long as
 * the activity is at least CREATED. A state with infoSaved set navigates home and ends the screen.
 * A loading state only shows the spinner. Otherwise a pending text or resource message is shown as
 * a toast, and then both message fields are cleared on the view model's current state object. The
 * activity's termsAccepted flag can hide the generic error toast, and it is reset after any
 * message or navigation.
 */
package app.register.setuserinfo

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Observes [SetUserInfoViewModel.state] and reflects it in the UI:
 *  - shows/hides the loading spinner based on [SetUserInfoUIState.isLoading]
 *  - shows a toast when [SetUserInfoUIState.message] or [SetUserInfoUIState.messageId] is non-null, then clears both
 *  - navigates to [HomeActivity] when [SetUserInfoUIState.infoSaved] is set and finishes this screen.
 */
class SetUserInfoStateObserver(
    private val activity: SetUserInfoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is ignored, and the call suspends for as long as observe() keeps collecting.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() = with(activity) {
        viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .collect { state ->
                Log.d(TAG, "state: isLoading=${state.isLoading} messageId=${state.messageId} infoSaved=${state.infoSaved}")

                // Navigation is checked before loading and messages, so a saved state never shows
                // a toast, and return@collect skips the rest of this emission.
                if (state.infoSaved != null) {
                    Log.d(TAG, "infoSaved=true -> navigate to HomeActivity")
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                    termsAccepted = false
                    return@collect
                }

                // While loading, the spinner is shown and the return below holds any message until
                // a later non-loading state arrives.
                binding.loading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                if (state.isLoading) return@collect

                state.message?.let {
                    Log.d(TAG, "showToast message='$it'")
                    showToastMessage(it)
                    termsAccepted = false
                    // The fields are cleared by assigning to the current value rather than by
                    // emitting a new state, so collectors are not notified of this change.
                    viewModel.uiState.value.messageId = null
                    viewModel.uiState.value.message = null
                }
                state.messageId?.let {
                    // With termsAccepted true, only the generic error toast is hidden; any other
                    // resource message is still shown. The flag is cleared whether or not the
                    // toast was shown.
                    if (!termsAccepted || it != R.string.something_went_wrong_try_again_later) {
                        Log.d(TAG, "showToast messageId=$it")
                        showToast(it)
                    }
                    termsAccepted = false
                    viewModel.uiState.value.messageId = null
                    viewModel.uiState.value.message = null
                }
            }
    }
}
