package app.users

import androidx.lifecycle.lifecycleScope
import app.background.SignalRClient
import app.home.actions.UsersPointOnMapJob
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent
import kotlinx.coroutines.launch

/** Hands the hub's nearestUsers list to Home's map (kind 2), when Home is there. */
class NearestUsersRunnable(private val target: Any, private val kind: Int, private val arg: Any?) : Runnable {
    override fun run() {
        val home = (target as SignalRClient).homeActivity ?: return
        @Suppress("UNCHECKED_CAST")
        val events = (arg as Array<UserPointOnMapEvent>).toList()
        home.lifecycleScope.launch { UsersPointOnMapJob(home, events).run() }
    }
}
