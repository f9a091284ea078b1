package app.ui.binding

import app.binding.BindingViewModel
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the report: the chosen reason, the post and the typed description. No reason, no report. */
class UpdateDescriptionCoroutine(
    private val viewModel: BindingViewModel,
    private val identifier: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        val reason = state.reason ?: return
        viewModel.uiState.value = ContactComponent(true, false, state.reasons, null, reason, null, null)
        viewModel.repository.sendPostReport(reason.id, identifier, description).collect { result ->
            val now = viewModel.uiState.value
            viewModel.uiState.value = when (result) {
                is Success -> ContactComponent(false, false, now.reasons, null, reason, null, true)
                is Failure -> ContactComponent(false, false, now.reasons, result.error.message, reason, result.error.messageId, null)
            }
        }
    }
}
