/*
 * Follows the given user through the user repository and routes each response to FollowCollector;
 * the scope passed to invoke is ignored.
 */
package app.post.detail

class FollowCoroutine(private val viewModel: PostDetailViewModel, private val userId: Int, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.userRepository.followUser(userId).collect(FollowCollector(viewModel))
    }
}
