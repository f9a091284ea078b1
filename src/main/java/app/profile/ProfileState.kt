package app.profile

import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.Post

/** My profile screen's state; the nullable fields are one-shot events the screen clears once handled. */
data class ProfileState(
    val isLoading: Boolean = false,
    val posts: Pagination? = null,
    val message: String? = null,
    val messageId: Int? = null,
    val openPostId: String? = null,
    val post: Post? = null,
    val postsEmpty: Boolean? = null,
    val postDeleted: Boolean? = null
)
