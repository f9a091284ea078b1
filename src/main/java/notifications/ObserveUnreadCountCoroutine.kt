package notifications

import com.torletor.yedegar.ui.view.notification.NotificationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Keeps the pull-to-refresh indicator on while a page of notifications is being fetched. */
class ObserveUnreadCountCoroutine(private val activity: NotificationActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { activity.viewModel.isLoading.collect { activity.getBinding().swipeRefresh.isRefreshing = it } }
        return Unit
    }
}
