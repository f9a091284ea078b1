package app.explore.aroundposts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.LocationTracker
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import domain.ExploreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PostRepository
import repository.UserRepository

/** Posts around my last location, paged into the around-posts table and read back from it. */
class AroundPostsViewModel(
    private val exploreRepository: ExploreRepository,
    val postsRepository: PostRepository,
    val userRepository: UserRepository,
    private val userInfoDatastore: UserInfoDatastore,
    private val locationTracker: LocationTracker,
    private val appSettingDatastore: AppSettingDatastore
) : ViewModel() {
    val mutableUiState = MutableStateFlow(AroundPostsUiState())
    val uiState: StateFlow<AroundPostsUiState> = mutableUiState.asStateFlow()
    val aroundPosts: Flow<List<Post>> = postsRepository.getAroundPostsFlow()

    private var page = 0
    private var noMoreItem = false

    fun setLoading(loading: Boolean) = mutableUiState.update { it.copy(isLoading = loading) }

    /** Page 1 again, or the next page; without a known location the turn-on-location prompt shows. */
    fun loadPosts(refresh: Boolean) {
        if (uiState.value.isLoading || (!refresh && noMoreItem)) return
        if (refresh) { page = 0; noMoreItem = false }
        setLoading(true)
        viewModelScope.launch {
            val location = LocationTracker.parseLocation(appSettingDatastore.getLastLocation().first())
            if (location == null) {
                mutableUiState.update { it.copy(isLoading = false, showLocationPrompt = true) }
                return@launch
            }
            exploreRepository.getAroundPosts(location.latitude.toString(), location.longitude.toString(), page + 1)
                .collect { response ->
                    when (response) {
                        is Success -> {
                            page = response.value.currentPage
                            noMoreItem = response.value.noMoreItem
                            mutableUiState.update {
                                if (page == 1 && response.value.totalPages == 0) it.copy(isLoading = false, clearPosts = true)
                                else it.copy(isLoading = false, refreshPending = if (refresh) true else null, loadMorePending = if (refresh) null else true)
                            }
                        }
                        is Failure -> mutableUiState.update {
                            it.copy(isLoading = false, errorCode = response.error.messageId, errorMessage = response.error.message)
                        }
                        else -> {}
                    }
                }
        }
    }

    fun followUser(userId: Int) {
        viewModelScope.launch { follow(userId) }
    }

    fun removePost(post: Post) {
        viewModelScope.launch { deletePost(post.identifier, post.lat, post.lng) }
    }

    fun openProfile(profile: UserProfile) = mutableUiState.update { it.copy(selectedProfile = profile) }
}
