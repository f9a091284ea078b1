package app.userlist

import com.torletor.yedegar.domain.model.PostRater
import com.torletor.yedegar.domain.model.UserProfile

/** The user list's state; the screen clears the one-shot fields in place once handled. */
data class UserListState(
    val isLoading: Boolean = false,
    var scrollToEnd: Boolean = false,
    var users: List<UserProfile>? = null,
    var raters: List<PostRater>? = null,
    var showEmptyState: Boolean? = null,
    var errorMessage: String? = null,
    var errorMessageId: Int? = null
)
