package postdetail

import app.post.detail.PostDetailViewModel
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

/** The body of the screen's post flow: every stored version of the post, as the cache changes. */
class PostCommentsFlowCoroutine(
    private val viewModel: PostDetailViewModel,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<Post>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Post>) {
        viewModel.repository.getPostFlow(identifier).collect { scope.send(it) }
    }
}
