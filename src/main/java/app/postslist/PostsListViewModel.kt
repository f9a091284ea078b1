/*
 * Holds the posts-list screen state and starts each user action as its own coroutine in
 * viewModelScope. Actions receive this view model and write their results into the mutable state,
 * which the screen reads through the read-only uiState. The post list itself comes straight from
 * the repository's flow. Creating the view model also launches a clear of the stored post list
 * table.
 */
package app.postslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.map.LocationTracker
import repository.PostRepository
import repository.UserRepository
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile

class PostsListViewModel(
    val postRepository: PostRepository,
    val userRepository: UserRepository,
    locationHelper: LocationTracker,
    val userInfoDatastore: UserInfoDatastore,
    appSettingDatastore: AppSettingDatastore
) : ViewModel() {

    /**
     * Internal so the action classes and StateObserver can update or edit it; other readers use
     * uiState.
     */
    internal val state: MutableStateFlow<PostsListState> = MutableStateFlow(PostsListState())
    val uiState: StateFlow<PostsListState> = state.asStateFlow()

    val postListFlow = postRepository.getPostListFlow()

    init {
        viewModelScope.launch {
            postRepository.clearPostListTable()
        }
    }

    internal val _state get() = state

    /** The tapped post; its place among the loaded identifiers becomes postIndex. */
    private var targetIdentifier: String = ""

    /**
     * Stores the target before loading, since LoadPostsDetailAction reads it when constructed. A
     * null target becomes an empty string, and null identifiers skip loading entirely.
     */
    fun init(identifiers: String?, targetIdentifier: String?) {
        this.targetIdentifier = targetIdentifier ?: ""
        if (identifiers != null) loadPostsDetail(identifiers)
    }

    fun loadPostsDetail(identifiers: String) = viewModelScope.launch {
        LoadPostsDetailAction(this@PostsListViewModel, identifiers, targetIdentifier).execute()
    }

    fun followUser(userId: Int) = viewModelScope.launch { FollowUserAction(this@PostsListViewModel, userId).execute() }

    fun unfollowUser(userId: Int) = viewModelScope.launch { unFollow(userId) }

    fun openProfile(profile: UserProfile) = viewModelScope.launch { shouldOpenProfile(profile) }

    fun removePost(post: Post) = viewModelScope.launch {
        DeletePostAction(this@PostsListViewModel, post.identifier, post.lat, post.lng).execute()
    }

    fun ratePost(rate: Int, identifier: String) = viewModelScope.launch {
        RatePostAction(this@PostsListViewModel, rate, identifier).execute()
    }
}
