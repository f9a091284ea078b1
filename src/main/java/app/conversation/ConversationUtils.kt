package app.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.LocationTracker
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import domain.ExploreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.PostRepository
import repository.UserRepository

/** Explore's "Followings" tab (DI id 7): posts of the people I follow, paged into their table. */
class ConversationUtils(
    private val exploreRepository: ExploreRepository,
    val postsRepository: PostRepository,
    val userRepository: UserRepository,
    private val userInfoDatastore: UserInfoDatastore,
    private val locationTracker: LocationTracker,
    private val appSettingDatastore: AppSettingDatastore
) : ViewModel() {
    val posts: Flow<List<Post>> = postsRepository.getFollowingsPostsFlow()
    val isLoading = MutableStateFlow(false)
    /** A failed page's message id or text, for a toast. */
    val error = MutableStateFlow<Any?>(null)

    private var page = 0
    private var noMoreItem = false

    fun loadPosts(refresh: Boolean) {
        if (isLoading.value || (!refresh && noMoreItem)) return
        if (refresh) { page = 0; noMoreItem = false }
        isLoading.value = true
        viewModelScope.launch {
            exploreRepository.getFollowingPosts(page + 1).collect { response ->
                when (response) {
                    is Success -> { page = response.value.currentPage; noMoreItem = response.value.noMoreItem }
                    is Failure -> error.value = response.error.messageId ?: response.error.message
                    else -> {}
                }
            }
            isLoading.value = false
        }
    }
}
