/*
 * Collects the view model's event flow on the verification screen and turns each state into screen
 * effects: the progress bar follows isLoading, an error shows as a toast, a navigation request
 * opens the next screen, and a timer request restarts the countdown. After it handles each
 * one-shot field, it sets that field to null on the current uiState value so the same state does
 * not act twice. Because collect only returns when the flow ends, run stays suspended for as long
 * as its coroutine is active.
 */
package app.verifycode

import android.content.Intent
import android.view.View
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity
import kotlinx.coroutines.flow.first

class ObserveStateContinuation(
    private val activity: CodeVerifyActivity
) {
    suspend fun run() {
        with(activity) {
            viewModel.events.flow
                .collect { state ->
                    binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    state.errorMessage?.let {
                        activity.showToastMessage(it)
                        viewModel.uiState.value.errorMessage = null
                    }
                    state.navigateHome?.let {
                        viewModel.uiState.value.navigateHome = null
                        // A number without an account got no token: it signs up first.
                        startActivity(Intent(activity, if (userInfoDatastore.getAccessToken().first().isEmpty()) SetUserInfoActivity::class.java else HomeActivity::class.java))
                        // Finishing removes the verification screen, so going back from the next
                        // screen does not return to code entry.
                        finish()
                    }
                    state.timerRestart?.let {
                        viewModel.uiState.value.timerRestart = null
                        // The expired flag is cleared before the countdown task is posted, so the
                        // task starts from a running state.
                        timerExpired = false
                        handler.post(countdownTask)
                    }
                }
        }
    }

}
