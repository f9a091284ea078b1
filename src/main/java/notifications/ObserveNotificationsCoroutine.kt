package notifications

import com.torletor.yedegar.ui.view.notification.NotificationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Shows the notifications list in the screen's adapter whenever it changes. */
class ObserveNotificationsCoroutine(private val activity: NotificationActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch {
            activity.viewModel.notifications.collect {
                val adapter = activity.notificationsAdapter
                adapter.notifications.clear()
                adapter.notifications.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
