package app.setting

import com.torletor.yedegar.ui.view.setting.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The options sheet's confirm (FragmentLambda case 5): the same sign-out. */
class SettingsCoroutine(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingCoroutine(activity, null).invoke(scope)
}
