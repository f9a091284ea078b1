package app.userprofile.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The next page of the user's posts, as the coroutine the Java dispatchers launch (BindingInitializer kind 8). */
class LoadPostsCoroutine(
    private val viewModel: UserProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPosts()
}
