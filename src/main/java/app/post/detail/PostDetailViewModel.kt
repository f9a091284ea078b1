package app.post.detail

import androidx.lifecycle.ViewModel
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Comment
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import repository.PostRepository
import repository.UserRepository

/**
 * The post detail screen: the loaded post, the comment pages read so far, and the signed-in user.
 * The screen sets postFlow and commentsFlow once it knows the post's identifier.
 */
class PostDetailViewModel(
    @JvmField val repository: PostRepository,
    @JvmField val userRepository: UserRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {

    @JvmField var post: Post? = null
    @JvmField var currentPage: Int = 0
    /** -1 until the first comment page answers, so the first page is always requested. */
    @JvmField var totalPages: Int = -1
    @JvmField var postFlow: Flow<Post> = emptyFlow()
    @JvmField var commentsFlow: Flow<List<Comment>> = emptyFlow()
    /** False while a comment is being sent, so a second tap sends nothing. */
    @JvmField var canReply: Boolean = true

    val uiState = MutableStateFlow(PostDetailUiState())
    val uiEvents: StateFlow<PostDetailUiState> = uiState

    /** Read once, when the view model is made; the comments adapter marks my comments with it. */
    @JvmField val username: String = runBlocking { userInfoDatastore.username.first() }
    val currentUsername: String get() = username
    val profilePicture: Flow<String> = userInfoDatastore.profilePicturePath

    suspend fun getUserId(): Int = userInfoDatastore.getUserId().first()

    /** Sends a comment on the loaded post; commentSent tells the screen whether it went. */
    suspend fun reply(body: String) {
        val identifier = post?.identifier ?: return
        canReply = false
        repository.sendNewComment(identifier, body).collect { result ->
            when (result) {
                is Success -> uiState.update { it.copy(commentSent = true) }
                is Failure -> uiState.update { it.copy(commentSent = false) }
            }
        }
        canReply = true
    }
}
