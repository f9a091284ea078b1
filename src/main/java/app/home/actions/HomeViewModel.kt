/*
 * Holds the home screen's state in one MutableStateFlow and fills it from repositories: a
 * successful authorization marks the user authorized, and a nearest query around a Location stores
 * the result, groups its posts in the background and mirrors its playlists into both a plain list
 * and the state. Public methods either launch work in viewModelScope and return at once, or are
 * suspend functions that run an action object and suspend the caller until it ends. Each action
 * object is handed the whole ViewModel, so the public fields here are open to it. Several getters
 * are second names for the same members.
 */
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
import kotlinx.coroutines.flow.first
import app.map.LocationTracker
import com.torletor.yedegar.domain.model.UserProfile

/**
 * ViewModel that manages home screen state and data fetching.
 * Handles nearest posts/playlists and location-based queries.
 */
class HomeViewModel(
    val authRepository: AuthRepository,
    val postRepository: PostRepository,
    val playlistRepository: PlaylistRepository,
    val userRepository: UserRepository,
    val userInfoDatastore: UserInfoDatastore,
    val appSettingDatastore: AppSettingDatastore,
    val networkHelper: NetworkMonitor,
        private val profileRepository: ProfileRepository
) : ViewModel() {

    init {
        // Runs once per ViewModel instance, and is cancelled with viewModelScope if the ViewModel
        // is cleared before the datastore write finishes.
        viewModelScope.launch { appSettingDatastore.updateAppOpensCount() }
    }

    var location: Location? = null

    /**
     * The single writable source of screen state; state, _state and uiState below all expose this
     * same flow, and both collectors write to it.
     */
    @JvmField val mutableState: MutableStateFlow<HomeUiState> = MutableStateFlow(value = HomeUiState())

    // Consolidated state
    val state: StateFlow<HomeUiState> = mutableState
        .asStateFlow()


    // Posts data
    @JvmField val nearestPosts: ArrayList<NearestPostGroup> = ArrayList()

    // Playlists
    val nearestPlaylists: ArrayList<NearestPlaylist> = ArrayList()

    var isFirstLoad = true
    var pendingQuery = ""
    var lastFetchTime = -1L
    /**
     * Read back unchanged as sendFromGalleryPrice, so whatever is stored here is what that getter
     * returns.
     */
    var selectedIndex = -1

    // ─── Public API ───────────────────────────────────────────────────────────

    fun authorize() {
        viewModelScope.launch {
            authRepository.authorizeUser().collect(AuthorizeCollector())
        }
    }

    fun refreshNearby(placemarks: ArrayList<NearestPlaylist>, location: Location) {
        // The placemarks are copied into a new ArrayList<Any>, so later changes to the caller's
        // list do not reach the action.
        viewModelScope.launch { CreatePlaylistAction(this@HomeViewModel, location, ArrayList<Any>(placemarks)).run() }
    }

    fun fetchNearest(location: Location?) {
        // Both guards return silently: with no location or no connection, no request is made and
        // the state stays as it was.
        if (location == null) return
        if (!networkHelper.hasInternet()) return
        viewModelScope.launch {
            postRepository.getNearest(location.latitude, location.longitude)
                .collect(NearestCollector())
        }
    }

    /**
     * Only a Success changes state; fetchProfile is called before isAuthorized is set and the old
     * error is cleared, and a Failure leaves both untouched.
     */
    private inner class AuthorizeCollector : FlowCollector<Response<Unit>> {
        override suspend fun emit(value: Response<Unit>) {
            when (value) {
                is Success -> {
                    val authResult = value.value
                    profileRepository.fetchProfile()
                    // update state
                    mutableState.update { it.copy(error = null, isAuthorized = true) }        // clear old error

                }

                is Failure -> {
                    return
                }
            }
        }
    }

    /**
     * A Success can update the state several times, and the post grouping it starts may finish
     * after the playlists are already published.
     */
    private inner class NearestCollector : FlowCollector<Response<Nearest>> {
        override suspend fun emit(value: Response<Nearest>) {
            when (value) {
                is Success -> {
                    val nearest = value.value
                    mutableState.value = mutableState.value.copy(
                        nearest = nearest
                    )
                    val postsReceived = nearest.posts
                    if (postsReceived.isNotEmpty()) {
                        // Grouping runs on Dispatchers.Default in its own coroutine, so emit does
                        // not wait for it; an empty post list never starts it.
                        viewModelScope.launch(Dispatchers.Default) {
                            NearestGroupingCoroutine(this@HomeViewModel, postsReceived, null).invokeSuspend(Unit)
                        }
                    }

                    // Clear then addAll replaces the list wholesale, so playlists from an earlier
                    // location never mix with the new ones; an empty result leaves it empty.
                    nearestPlaylists.clear()
                    nearestPlaylists.addAll(nearest.playlists)
                    mutableState.update { it.copy(playlists = nearest.playlists) }
                }

                is Failure -> {
                    // On failure only the message fields change; nearest and playlists keep their
                    // previous values.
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


    // ─── Members the home screen and its actions use ──────────────────────────

    val _state get() = mutableState
    val uiState get() = state
    /**
     * A flow, not a value: callers such as the map-point jobs take its first emission.
     */
    val userId get() = userInfoDatastore.userId
    var sharedImageUri: String? = null
    var lastCanPostCheckTime = 0L
    var isNearbyMode = true
    var loadWithLocation = false

    /** The price of posting from the gallery, as canPostFromGallery answered it. */
    val sendFromGalleryPrice get() = selectedIndex

    /** The map's start: the nearest posts around the saved location. */
    suspend fun start() {
        val lastLocation = appSettingDatastore.lastLocation.first()
        // An empty saved location skips the fetch; a string that parseLocation cannot read gives
        // null, which fetchNearest also ignores.
        if (lastLocation.isNotEmpty()) fetchNearest(LocationTracker.parseLocation(lastLocation))
    }

    suspend fun selectNearestGroup(location: Location, position: Int) {
        // Unlike the launching methods, this runs in the caller's coroutine and suspends until the
        // selection is done.
        NearestGroupSelectCoroutine(this, location, position, null).invokeSuspend(Unit)
    }

    suspend fun loadPost(identifier: String) = FetchPostInfoAction(this, identifier).run()

    suspend fun checkCanPost() = CheckCanPostFromGalleryAction(this).run()

    /** Fetches the profile of the user behind a map marker. */
    suspend fun fetchPostInfo(userId: Int, onSuccess: (UserProfile) -> Any?, onError: () -> Any?) =
        FetchUserInfoAction(this, userId, { onSuccess(it) }, { onError() }).run()

    /** Shares the picked audio files at [location]: a new playlist there first, then its tracks. */
    fun uploadSharedAudios(audios: List<Any>, location: Location) {
        // Launched and not awaited, so the call returns before the playlist exists; audios is
        // copied into a new list first.
        viewModelScope.launch { CreatePlaylistAction(this@HomeViewModel, location, ArrayList(audios)).run() }
    }

    /** The shared audio goes up at the location that was found for it. */
    fun loadWithLocation(audios: List<Any>, location: Location) = uploadSharedAudios(audios, location)

    /** Sends the FCM token to the server when it changed or was not sent yet. */
    fun syncFcmToken(token: String) {
        // Fire-and-forget: the call returns before the action runs, and its outcome is not
        // reported back here.
        viewModelScope.launch { FcmTokenSyncAction(this@HomeViewModel, token).run() }
    }

    // Names the location tracker uses
    var lastHomeLocation: Location? by ::location
    /**
     * lastHomeLocation above is delegated to location, so both names read and write one field;
     * this getter is likewise a read-only view of pendingQuery.
     */
    val pendingRequest get() = pendingQuery
    fun getHomeData(location: Location) = fetchNearest(location)
    fun setLastLocation(location: String) {
        viewModelScope.launch { SetLastLocationAction(this@HomeViewModel, location).run() }
    }

}
