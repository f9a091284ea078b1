package app.splash

import android.content.Intent
import app.tasks.TaskRunnable
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Waits for the splash decision: a signed-in user goes to Home, anyone else to phone verification. */
class InitSplashCoroutine(
    private val activity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.isLoggedIn.filterNotNull().first()) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.finish()
        } else {
            TaskRunnable(activity, 6).run()
        }
    }
}
