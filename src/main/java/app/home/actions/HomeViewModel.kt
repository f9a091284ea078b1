package app.home.actions

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.NetworkMonitor
import app.repository.AuthRepository
import repository.PlaylistRepository
import repository.PostRepository
import repository.ProfileRepository
import repository.UserRepository
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.dto.NearestPostGroup
import com.torletor.yedegar.domain.model.Nearest
import com.torletor.yedegar.domain.model.NearestPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that manages home screen state and data fetching.
 * Handles nearest posts/playlists and location-based queries.
 */
internal class HomeViewModel(
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository,
    private val playlistRepository: PlaylistRepository,
    private val userRepository: UserRepository,
    private val userInfoDatastore: UserInfoDatastore,
    private val appSettingDatastore: AppSettingDatastore,
    private val networkHelper: NetworkMonitor,
        private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Every creation of this ViewModel bumps the app-opens count once, without blocking
     * construction.
     */
    init {
        viewModelScope.launch { appSettingDatastore.updateAppOpensCount() }
    }

    var location: Location? = null

    private val mutableState: MutableStateFlow<HomeUiState> = MutableStateFlow(value = HomeUiState())

    // Consolidated state
    val state: StateFlow<HomeUiState> = mutableState
        .asStateFlow()


    // Posts data
    val nearestPosts: ArrayList<NearestPostGroup> = ArrayList()

    // Playlists
    val nearestPlaylists: ArrayList<NearestPlaylist> = ArrayList()

    var isFirstLoad = true
    var pendingQuery = ""
    var lastFetchTime = -1L
    var selectedIndex = -1

    // ─── Public API ───────────────────────────────────────────────────────────

    fun authorize() {
        viewModelScope.launch {
            authRepository.authorizeUser().collect(AuthorizeCollector())
        }
    }

    /**
     * The playlist action runs in `viewModelScope`, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun refreshNearby(placemarks: ArrayList<NearestPlaylist>, location: Location) {
        viewModelScope.launch { CreatePlaylistAction(this@HomeViewModel, location, placemarks).run() }
    }

    /**
     * With no location or no internet this returns silently. The state keeps its previous result
     * and no error is set.
     */
    fun fetchNearest(location: Location?) {
        if (location == null) return
        if (!networkHelper.hasInternet()) return
        viewModelScope.launch {
            postRepository.getNearest(location.latitude, location.longitude)
                .collect(NearestCollector())
        }
    }

    /**
     * On success this fetches the profile and only then clears any old error. A failure leaves the
     * state untouched.
     */
    private inner class AuthorizeCollector : FlowCollector<Response<Unit>> {
        override suspend fun emit(value: Response<Unit>) {
            when (value) {
                is Success -> {
                    val authResult = value.value
                    profileRepository.fetchProfile()
                    // update state
                    mutableState.update { it.copy(error = null) }        // clear old error

                }

                is Failure -> {
                    return
                }
            }
        }
    }

    private inner class NearestCollector : FlowCollector<Response<Nearest>> {
        override suspend fun emit(value: Response<Nearest>) {
            when (value) {
                is Success -> {
                    val nearest = value.value
                    // `nearest` is published before grouping starts, so observers see it before
                    // any grouped posts exist.
                    mutableState.value = mutableState.value.copy(
                        nearest = nearest
                    )
                    val postsReceived = nearest.posts
                    // When there are no posts, grouping is not launched at all.
                    if (postsReceived.isNotEmpty()) {
                        // Grouping runs on `Dispatchers.Default` concurrently with the rest of
                        // this handler. The playlist updates below do not wait for it.
                        viewModelScope.launch(Dispatchers.Default) {
                            NearestGroupingCoroutine(this@HomeViewModel, postsReceived).run()
                        }
                    }

                    // Clearing before adding replaces the list, so repeated fetches do not
                    // accumulate duplicates.
                    nearestPlaylists.clear()
                    nearestPlaylists.addAll(nearest.playlists)
                    mutableState.update { it.copy(playlists = nearest.playlists) }
                }

                is Failure -> {
                    // A failure only sets the message fields. The previous `nearest` and playlists
                    // stay in place.
                    mutableState.update {
                        it.copy(
                            messageId = value.error.messageId,
                            message = value.error.message
                        )
                    }
                }
            }
        }
    }

}
