package app.home.actions

import android.content.Intent
import android.location.Location
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.background.SignalRClient
import app.map.LocationTracker
import app.map.infowindow.DeviceMusicScanner
import app.map.internal.IMarkerDelegate
import app.ui.binding.Analytics
import com.torletor.yedegar.service.SnapService
import app.nearby.BottomSheetDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.R
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.domain.model.SelectedImageInfoKt.infoFromGallery
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// The home screen's steps that run outside HomeActivity, and the accessors its helpers use.

internal fun HomeActivity.userInfoDatastore(): UserInfoDatastore = userInfoDatastore
internal fun HomeActivity.appSettingDatastore(): AppSettingDatastore = appSettingDatastore
internal fun HomeActivity.signalRClient(): SignalRClient = signalRClient

/** The map once onMapReady gave it, else null. */
internal fun HomeActivity.getGoogleMap(): GoogleMap? = try { mMap } catch (e: UninitializedPropertyAccessException) { null }

/** The camera is about to be placed anew: the map counts as freshly loaded again. */
internal fun HomeActivity.resetMapState() { isFirstLoad = true }

internal fun HomeActivity.showLoginMessage(title: String, message: String) = showAlert(title, message)

/** A marker keeps its MapMarkerInfo as its tag. */
internal fun Marker.updateInfo(info: MapMarkerInfo) { tag = info }

/** The marker's window calls, as the map delegate sees them. */
internal fun Marker.getDelegate(): IMarkerDelegate = object : IMarkerDelegate {
    override fun showInfoWindow() = this@getDelegate.showInfoWindow()
    override fun refreshInfoWindow() = this@getDelegate.refreshInfoWindow()
}

/** Shares the picked songs (their uris) at the location. */
internal fun HomeActivity.applyLocation(songIds: List<String>, location: Location) =
    viewModel.uploadSharedAudios(DeviceMusicScanner(this as Any).loadDeviceMusic(songIds.map { it.toUri() }), location)

/** Without a known location the songs go up at the last saved one, or at Tehran when none is saved. */
@Suppress("FunctionName")
internal fun HomeActivity.Companion.MusicPickerLocationCoroutine(
    activity: HomeActivity, songIds: List<String>, completion: Any?
): suspend CoroutineScope.() -> Unit = {
    val last = activity.appSettingDatastore.lastLocation.first()
    LocationTracker.parseLocation(last.ifEmpty { "35.6892,51.3890" })?.let { activity.applyLocation(songIds, it) }
}

/** The screen's lifecycle scope. */
internal fun Analytics.scopeOf(owner: LifecycleOwner) = owner.lifecycleScope

/** The service tells the screen of snap changes under this name. */
internal fun SnapService.attachActivity(name: String, callbacks: SnapService.SnapServiceCallbacks) { listeners[name] = callbacks }

internal suspend fun HomeActivity.checkAppUpdate() = AppUpdateCheckAction(viewModel).run()

/** Draws the nearby posts and playlists, and answers marker taps and the can-post check. */
internal suspend fun HomeActivity.observeUiState() {
    val vm = viewModel
    // Markers need the map: wait until the map fragment hands it out before the first state is drawn.
    val map = suspendCoroutine { c ->
        (supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { c.resume(it) }
    }
    vm.uiState.collect { state ->
        state.nearestGroups?.forEach { group ->
            map.addMarker(MarkerOptions().position(LatLng(group.lat, group.lng)))?.tag = MapMarkerInfo("npg#${group.position}")
        }
        state.playlists.forEachIndexed { pos, playlist ->
            map.addMarker(MarkerOptions().position(LatLng(playlist.lat, playlist.lng)))?.tag =
                MapMarkerInfo("npl#$pos", playlist = playlist)
        }
        if (state.nearestGroups != null || state.playlists.isNotEmpty()) {
            vm._state.update { it.copy(nearestGroups = null, playlists = emptyList()) }
        }
        state.selectedGroupPosts?.let { posts ->
            vm._state.update { it.copy(selectedGroupPosts = null) }
            BottomSheetDialog(this, posts) { PostsListNavigator(posts, 0, this).invoke(it) }.show()
        }
        state.selectedPostIdentifier?.let { identifier ->
            vm._state.update { it.copy(selectedPostIdentifier = null) }
            vm.loadPost(identifier)
        }
        state.postInfo?.let { post ->
            vm._state.update { it.copy(postInfo = null) }
            startActivity(Intent(this, PostDetailActivity::class.java).putExtra("identifier", post.identifier))
        }
        when (state.postingOption) {
            true -> {
                vm._state.update { it.copy(postingOption = null) }
                progressDialog?.dismiss()
                val shared = vm.sharedImageUri
                if (shared != null) {
                    vm.sharedImageUri = null
                    selectedImage = infoFromGallery()
                    cropImage(shared.toUri())
                } else {
                    mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
            false -> {
                vm._state.update { it.copy(postingOption = null, postingOptionError = null) }
                progressDialog?.dismiss()
                state.postingOptionError?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
            }
            null -> {}
        }
    }
}

/** One-off results: the playlist made from shared music (its screen uploads the music into it), and errors. */
internal suspend fun HomeActivity.observeEvents() {
    val vm = viewModel
    vm.uiState.collect { state ->
        val playlistId = state.createdPlaylistId
        val errorId = state.errorMessageId ?: state.messageId
        val error = state.errorMessage ?: state.message
        if (playlistId == null && errorId == null && error == null) return@collect
        vm._state.update { it.copy(createdPlaylistId = null, isPosting = false, playlistItems = null, errorMessageId = null, messageId = null, errorMessage = null, message = null) }
        dialogShown = false
        progressDialog?.dismiss()
        progressDialog = null
        when {
            playlistId != null -> startActivity(Intent(this, PlaylistDetailActivity::class.java).putExtra("playlist_identifier", playlistId)
                .putExtra("load_with_identifier", true)
                .putParcelableArrayListExtra("playlist_musics", ArrayList(state.playlistItems.orEmpty().filterIsInstance<DeviceMusic>())))
            errorId != null -> Toast.makeText(this, errorId, Toast.LENGTH_LONG).show()
            else -> Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
    }
}

/** The data layer keeps no unread-notification count yet; the bell is animated by AppNotificationHelper on a push. */
internal suspend fun HomeActivity.observeNotificationsCount() {}
