package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.User
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PostRepository
import repository.ProfileRepository

/** My profile: the stored user, my posts (paged into the posts table) and the post actions. */
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileViewModel(
    val userRepository: ProfileRepository,
    val repository: PostRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {
    val _state = MutableStateFlow(ProfileState())
    val uiState: StateFlow<ProfileState> = _state.asStateFlow()

    val userFlow: Flow<User> = userInfoDatastore.getUser()
    val postsFlow: Flow<List<Post>> = userInfoDatastore.getUserId().flatMapLatest { repository.getPostsFlow(it) }

    private var nextPage = 1
    private var noMoreItem = false

    /** Loads the next page of my posts unless one is loading or the last page came back. */
    fun loadNextPosts() {
        if (_state.value.isLoading || noMoreItem) return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            userRepository.fetchPosts(nextPage).collect { response ->
                when (response) {
                    is Success -> {
                        val pagination = response.value
                        noMoreItem = pagination.noMoreItem
                        if (pagination.currentPage == 1 && pagination.totalPages == 0) {
                            _state.update { it.copy(postsEmpty = true) }
                        }
                        nextPage = pagination.currentPage + 1
                        _state.update { it.copy(isLoading = false, posts = pagination) }
                    }
                    is Failure -> _state.update {
                        it.copy(isLoading = false, messageId = response.error.messageId, message = response.error.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /** Called by the list's bottom-scroll listener: the next page. */
    fun refresh() = loadNextPosts()

    fun clearError() {
        _state.update { it.copy(message = null, messageId = null) }
    }
}
