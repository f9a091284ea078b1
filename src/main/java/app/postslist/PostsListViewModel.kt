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

class PostsListViewModel(
    val postRepository: PostRepository,
    val userRepository: UserRepository,
    locationHelper: LocationTracker,
    val userInfoDatastore: UserInfoDatastore,
    appSettingDatastore: AppSettingDatastore
) : ViewModel() {

    /**
     * Only this package writes state; the screen reads it through the read-only uiState.
     */
    internal val state: MutableStateFlow<PostsListState> = MutableStateFlow(PostsListState())
    val uiState: StateFlow<PostsListState> = state.asStateFlow()

    val postListFlow = postRepository.getPostListFlow()

    /**
     * Each new ViewModel empties the post list table, so postListFlow starts from an empty table.
     */
    init {
        viewModelScope.launch {
            postRepository.clearPostListTable()
        }
    }
}
