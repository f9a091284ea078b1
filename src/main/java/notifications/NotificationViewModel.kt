package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.notification.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** My notifications: pages fetched from the server into the database, the list read back from it. */
class NotificationViewModel(private val authRepository: AuthRepository) : ViewModel() {
    val notifications: Flow<List<Notification>> = authRepository.notificationFlow()
    val isLoading = MutableStateFlow(false)
    private var page = 0
    private var noMoreItem = false

    /** more = false fetches from the first page (opening, pull to refresh); true the next page while there is one. */
    fun loadNotifications(more: Boolean) {
        if (isLoading.value || (more && noMoreItem)) return
        val next = if (more) page + 1 else 1
        isLoading.value = true
        viewModelScope.launch {
            authRepository.getNotifications(next).collect {
                if (it is Success) {
                    page = next
                    noMoreItem = it.value.noMoreItem
                }
            }
            isLoading.value = false
        }
    }
}
