package app.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.binding.ContactComponent
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.ReportReason
import kotlinx.coroutines.launch
import repository.ReportRepository

/** The report sheet's view model: loads the report reasons; UpdateDescriptionCoroutine sends. */
class BindingViewModel(@JvmField val repository: ReportRepository) : ViewModel() {
    @JvmField val uiState = F7.B_2(ContactComponent())

    init {
        refresh()
    }

    /** Loads the reasons again; a failure shows its message and the retry button. */
    fun refresh() {
        viewModelScope.launch {
            val s = uiState.value
            uiState.value = ContactComponent(true, false, s.reasons, null, s.reason, null, null)
            repository.getPostReportReasons().collect { result ->
                val now = uiState.value
                uiState.value = when (result) {
                    is Success -> {
                        @Suppress("UNCHECKED_CAST")
                        ContactComponent(false, false, result.value as List<ReportReason>, null, now.reason, null, null)
                    }
                    is Failure -> ContactComponent(false, true, now.reasons, result.error.message, now.reason, result.error.messageId, null)
                }
            }
        }
    }
}
