package app.register.setuserinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Creates the account without a profile picture (the save button's path when none was picked). */
class CreateUserJob(
    private val viewModel: SetUserInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createUser()
    }
}
