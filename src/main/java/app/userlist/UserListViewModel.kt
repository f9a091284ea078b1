package app.userlist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.PostRepository
import repository.ProfileRepository
import repository.ReportRepository
import repository.UserRepository

/** Followers, followings, blocked users or a post's raters, by listType; paged by the fetch steps. */
class UserListViewModel(
    val profileRepository: ProfileRepository,
    val userRepository: UserRepository,
    val blockedUsersRepository: ReportRepository,
    val postRaterRepository: PostRepository
) : ViewModel() {
    val state = MutableStateFlow(UserListState())
    val uiState: StateFlow<UserListState> = state.asStateFlow()

    @JvmField var listType = -1
    @JvmField var userId = -1
    @JvmField var identifier = ""
    var currentPage = 0

    /** Read by the screen before launching a fetch. */
    @JvmField var isLoading = false
    @JvmField var hasMore = true
    var fetchFinished = true
        set(value) { field = value; isLoading = !value }
    var isLastPage = false
        set(value) { field = value; hasMore = !value }
}
