package app.postslist

import com.torletor.yedegar.domain.model.UserProfile

/**
 * The posts list screen's state. The screen clears errors, userProfile and navigateToProfile in
 * place once handled, so they are vars. postIndex is the tapped post's place in the list.
 */
data class PostsListState(
    val isLoading: Boolean = false,
    var errorResId: Int? = null,
    var errorMessage: String? = null,
    val postIndex: Int = 0,
    var userProfile: UserProfile? = null,
    var navigateToProfile: Unit? = null
)
