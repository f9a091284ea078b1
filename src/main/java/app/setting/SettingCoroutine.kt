package app.setting

import com.torletor.yedegar.ui.view.setting.SettingActivity

import android.content.Intent
import com.torletor.yedegar.ui.view.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Log out: clears the session through AuthRepository.logout, then restarts at the splash (which routes to sign-in). */
class SettingCoroutine(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.permissionHelper.logout()
        activity.startActivity(
            Intent(activity, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}

