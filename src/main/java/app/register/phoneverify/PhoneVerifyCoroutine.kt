package app.register.phoneverify

import android.content.Intent
import android.view.View
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the phone screen's state; once the code is sent it opens the code screen. */
class PhoneVerifyCoroutine(
    private val activity: PhoneVerifyActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.state.collect { state ->
            activity.binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // One-shot fields are cleared on the current value, so the same state seen again does
            // not repeat them.
            state.messageId?.let {
                viewModel.state.value.messageId = null
                activity.showToast(it)
            }
            state.message?.let {
                viewModel.state.value.message = null
                activity.showToastMessage(it)
            }
            state.codeSent?.let {
                viewModel.state.value.codeSent = null
                activity.startActivity(Intent(activity, CodeVerifyActivity::class.java))
            }
        }
    }
}
