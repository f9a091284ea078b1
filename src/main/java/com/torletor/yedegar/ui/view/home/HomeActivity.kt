/*
 * Runs the app's home screen. It stops early for signed-out users and handles the links and
 * notifications that carry a sign-in token. It then hooks up the map, the snap service, the hub
 * client, the network and location helpers, and routes each incoming intent. onCreate first takes
 * any verification token, then sends signed-out users to phone verification. Otherwise it binds
 * SnapService, registers itself with the helpers, wires the buttons, requests the map and hands
 * the intent to handleIntentExtras; onNewIntent routes later intents the same way. The picked
 * image travels from a picker through cropImage to the crop launcher in selectedImage, dialogShown
 * and progressDialog keep audio shares from stacking loading dialogs, and onDestroy undoes the
 * bindings and registrations.
 */
package com.torletor.yedegar.ui.view.home

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.messaging.FirebaseMessaging
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.domain.model.SelectedImageInfo
import com.torletor.yedegar.domain.model.SelectedImageInfoKt.infoFromCamera
import com.torletor.yedegar.domain.model.SelectedImageInfoKt.infoFromGallery
import com.torletor.yedegar.service.LocationService
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.service.SnapServiceConnectedContinuation
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.base.BaseActivity
import app.ui.actions.ActionClickListener
import app.ui.actions.ActionClickListener2
import app.ui.actions.SecondaryActionClickListener
import app.ui.actions.MultiClickListener
import app.home.actions.HomeNavClickListener
import app.home.actions.HomeMenuClickListener
import app.home.actions.HomeRefreshClickListener
import app.home.actions.HomeActionClickListener
import app.home.actions.HomeClickListener
import app.home.actions.HomeLocationSettingsAction
import app.home.actions.HomeViewModel
import app.home.actions.SnapServiceConnection
import app.home.actions.HomeImagePickerCallbacks
import app.home.actions.HomeCallbacks
import app.home.actions.HomeLottieRunnable
import app.home.actions.UserPlaylistDialogLambda
import app.home.actions.MarkerInfoWindowUpdater
import app.home.actions.MarkerFetchErrorHandler
import app.home.actions.connectSignalR
import app.home.actions.observeUiState
import app.home.actions.observeEvents
import app.home.actions.moveCameraToLastLocation
import app.home.actions.handleVerifiedDeepLink
import app.home.actions.handleVerificationNotification
import app.home.actions.checkAppUpdate
import app.home.actions.checkBatteryOptimization
import app.home.actions.observeNotificationsCount
import app.dialog.LoadingDialog
import app.dialog.EnableLocationDialog
import app.dialog.AllTheTimePermissionDialog
import app.dialog.UserListeningPlaylistDialog
import app.dialog.ErrorToastAction
import app.map.infowindow.InfoWindowAdapterStub
import app.map.infowindow.DeviceMusicScanner
import app.map.LocationTracker
import app.map.MapMarkerHelper
import app.map.NetworkMonitor
import app.core.ImagePickerConfig
import app.core.MultiCallback
import com.github.drjacky.imagepicker.constant.ImageProvider
import app.background.AppNotificationHelper
import app.background.LocationReceiver
import app.background.SignalRClient
import app.ui.common.IntentExtras
import app.ui.common.IntentStreamUtil
import app.ui.common.UiUtils
import app.explore.aroundposts.DialogTransaction
import app.ui.bindings.ViewBindings
import app.logging.ErrorReporter
import app.ui.binding.Analytics

/**
 * Implements the map-ready, network-state and snap-service callbacks so the helpers and the
 * service this screen registers with can call straight back into it.
 */
class HomeActivity : BaseActivity(2), OnMapReadyCallback, NetworkMonitor.NetworkStateListener,
    SnapService.SnapServiceCallbacks {

    /**
     * Also the key under which this activity is put into networkHelper.listeners in onCreate.
     */
    private val tag = "HomeActivity"

    // ViewModel
    val viewModel by viewModels<HomeViewModel>()

    // Binding
    val binding by lazy(LazyThreadSafetyMode.NONE) { ViewBindings(this) }

    // فقط یک Handler مشترک
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Draws and removes the snap marker; every call in this class is guarded by a check that mMap
     * is initialized, since the map arrives asynchronously.
     */
    val markerHelper = MapMarkerHelper()

    // Map
    lateinit var mMap: GoogleMap

    // Menu
    @JvmField var isMenuOpen = false
    /**
     * Cleared together with isMenuOpen when closeMenuAnimated fails, so a failed animation doesn't
     * leave the menu looking busy.
     */
    var isMenuAnimating = false
    // Guards the create buttons while a tap's work is posted (HomeMenuClickListener, HomeRefreshClickListener)
    @JvmField var isActionInProgress = false
    @JvmField var actionInProgress = false

    // Dialogs
    var progressDialog: LoadingDialog? = null
    /**
     * Set by handleSharedAudio when an audio upload starts. While true, it blocks
     * handleSharedAudio, handleShareIntent and the share step of onNewIntent, and onResume won't
     * dismiss the progress dialog. In this class it goes back to false only when the upload
     * location can't be parsed.
     */
    var dialogShown = false

    /**
     * Used only by onDestroy to stop LocationService; starting it builds a fresh intent in
     * checkShouldStartLocationService.
     */
    val locationServiceIntent by lazy { Intent(this, LocationService::class.java) }

    // Services
    private val snapServiceIntent by lazy { Intent(this, SnapService::class.java) }
    var snapService: SnapService? = null
    /**
     * isSnapBound and snapService are read together before any snap state is used; onDestroy
     * resets both and snapConnection after unbinding.
     */
    var isSnapBound = false
    var snapConnection: SnapServiceConnection? = null

    // Image picker
    var selectedImage: SelectedImageInfo? = null

    /**
     * Asks for POST_NOTIFICATIONS on Android 13 and later. A grant goes on to the location check,
     * and a denial does nothing here, so that check waits for another trigger.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * A cancelled pick gives a null uri and is ignored; otherwise the image is marked as coming
     * from the gallery before it is cropped.
     */
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        onMediaPicked(uri)
    }

    var isFirstLoad = true

    // Location-settings resolution (HomeLocationSettingsAction): once GPS is on, the location service can start
    @JvmField val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { checkShouldStartLocationService() }

    /**
     * Its result comes from the picker intent built in openImagePicker, which has already set
     * selectedImage for the chosen source.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onImagePickerResult(result)
    }

    /**
     * The cropped result goes to HomeImagePickerCallbacks, built with this activity; by then
     * cropImage has copied the photo's EXIF position into selectedImage.
     */
    val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeImagePickerCallbacks(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Lets the user pick several audio files at once; the helpers reach it through getAudioPicker,
     * and an empty selection is ignored.
     */
    val musicPicker = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        onMusicPicked(uris)
    }

    // Injected dependencies - using lateinit for activity lifecycle
    @Inject
    lateinit var networkHelper: NetworkMonitor
    @Inject
    lateinit var appNotificationHelper: AppNotificationHelper
    @Inject
    lateinit var signalRClient: SignalRClient
    /**
     * Its activity field is set to this screen in onCreate, which lets
     * checkShouldStartLocationService queue the enable-location dialog on this activity's
     * dialogQueue.
     */
    @Inject
    lateinit var locationHelper: LocationTracker
    @Inject
    lateinit var userInfoDatastore: UserInfoDatastore
    @Inject
    lateinit var appSettingDatastore: AppSettingDatastore

    // =========================
    // Lifecycle Methods
    // =========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle verification complete deep link - must be before login check. Any app or page can send one, so
        // its token is taken only for a sign-in this device started; else it is dropped, and the later handlers of
        // this intent don't take it either.
        runBlocking {
            // Null for a plain launcher start, so both verification checks below are skipped and
            // only the stored login state decides what comes next.
            val verificationUri = intent.data
            if (verificationUri != null &&
                verificationUri.scheme == "yedegar" &&
                verificationUri.host == "verified") {
                val token = verificationUri.getQueryParameter("token")
                if (!token.isNullOrEmpty() && !isSignInPending()) intent.data = null
                else if (!token.isNullOrEmpty()) {
                    // Saving the token and the logged-in flag inside runBlocking means the
                    // isLoggedIn read just below already sees true. The verified user therefore
                    // stays on this screen instead of going to PhoneVerifyActivity, and the link
                    // is left on the intent for handleIntentExtras to pass to
                    // handleVerifiedDeepLink.
                    userInfoDatastore.setAccessToken(token)
                    appSettingDatastore.setIsLoggedIn(true)
                    Log.d("FCM", "Token saved from deep link in onCreate")
                }
            }

            // Also check notification_type for verification_complete
            if (intent.getStringExtra("notification_type") == "verification_complete") {
                val token = intent.getStringExtra("accessToken")
                // With the extra removed, handleNotificationIntent later finds no accessToken for
                // this verification_complete notification and only logs an error.
                if (!token.isNullOrEmpty() && !isSignInPending()) intent.removeExtra("accessToken")
                else if (!token.isNullOrEmpty()) {
                    userInfoDatastore.setAccessToken(token)
                    appSettingDatastore.setIsLoggedIn(true)
                    Log.d("FCM", "Token saved from notification in onCreate")
                }
            }
        }

        // Check if user is logged in - runBlocking to ensure we don't show UI if not logged in
        val isLoggedIn = runBlocking { appSettingDatastore.isLoggedIn.first() }
        // A signed-out user leaves before any service is bound, listener registered or view
        // inflated.
        if (!isLoggedIn) {
            startActivity(Intent(this, PhoneVerifyActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
            finish()
            return
        }

        // The tracker needs this screen to queue dialogs, so it must be set before
        // checkShouldStartLocationService runs further down.
        locationHelper.activity = this
        // Stays true until onDestroy, unlike isResumed, which follows onResume and onPause; the
        // companion's isActive reads this flag.
        HomeActivity.isForeground = true
        setContentView(binding.root)
        // The bounder gets the current playback view first. If it already reports a bound service,
        // its connected step runs at once in lifecycleScope, so the view attaches without waiting
        // for a new connection callback.
        val bounder = snapServiceToViewBounder
        bounder.playbackView = binding.snapView
        if (bounder.bound) {
            lifecycleScope.launch { SnapServiceConnectedContinuation(bounder, null).invokeSuspend(Unit) }
        }
        // The client gets this activity before connectSignalR starts in lifecycleScope, which is
        // cancelled when the activity is destroyed.
        signalRClient.activity = this
        lifecycleScope.launch { connectSignalR() }
        val connection = SnapServiceConnection(this)
        snapConnection = connection
        // BIND_AUTO_CREATE creates SnapService when it isn't running; the connection is kept in
        // snapConnection so onDestroy can unbind the same object.
        bindService(snapServiceIntent, connection, BIND_AUTO_CREATE)
        // Registration and the first connectivity report run under the lock on the listeners map.
        // For example, if the device is online and uiState.isAuthorized is still null, authorize()
        // is called right away instead of waiting for the next network change.
        synchronized(networkHelper.listeners) {
            networkHelper.listeners[tag] = this
            onConnectivityChanged(networkHelper.hasInternet())
        }
        appNotificationHelper.listener = this
        // On Android 13 and later, the location check waits for the answer to the notification
        // prompt, and only a grant continues it, so the two permission prompts never show
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                checkShouldStartLocationService()
            }
        } else {
            checkShouldStartLocationService()
        }

        // Setup
        binding.loadingAnimation.playAnimation()
        binding.settingsButton.setOnClickListener(HomeNavClickListener(this, 0))
        binding.notificationsButton.setOnClickListener(ActionClickListener(this, 8))
        binding.messagesButton.setOnClickListener(SecondaryActionClickListener(this, 12))
        binding.notificationsButton.setOnClickListener(HomeNavClickListener(this, 1))
        binding.searchButton.setOnClickListener(HomeMenuClickListener(this, 2))
        binding.mainActionButton.setOnClickListener(HomeRefreshClickListener(this, 1))
        binding.menuOverlay.setOnClickListener(MultiClickListener(this, 8))
        binding.galleryFab.setOnClickListener(HomeActionClickListener(this, 1))
        binding.cameraFab.setOnClickListener(HomeMenuClickListener(this, 0))
        binding.musicFab.setOnClickListener(HomeRefreshClickListener(this, 0))
        binding.myLocationButton.setOnClickListener(HomeActionClickListener(this, 0))
        binding.profileButton.setOnClickListener(HomeMenuClickListener(this, 1))
        binding.exploreButton.setOnClickListener(ActionClickListener2(this, 12))
        binding.openSettingsButton.setOnClickListener(HomeClickListener(this, 0))
        // Both collectors run in lifecycleScope and stop when the activity is destroyed.
        lifecycleScope.launch { observeUiState() }
        lifecycleScope.launch { observeEvents() }

        // Map
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // onMapReady is called later, and until then mMap is uninitialized, which is why the other
        // map calls check isInitialized.
        supportMapFragment.getMapAsync(this)

        val vm = viewModel
        // Runs in viewModelScope, so it is tied to the ViewModel rather than to this activity
        // instance.
        vm.viewModelScope.launch { vm.start() }
        startFirebaseToken()
        // Runs after the views and listeners exist, because it may click notificationsButton and
        // show dialogs through supportFragmentManager.
        handleIntentExtras()

        lifecycleScope.launch { checkAppUpdate() }
        lifecycleScope.launch { checkBatteryOptimization() }
        lifecycleScope.launch { observeNotificationsCount() }

        // Location provider changes monitoring
        val filter = IntentFilter().apply {
            // The system sends PROVIDERS_CHANGED when location providers are turned on or off.
            addAction("android.location.PROVIDERS_CHANGED")
        }
        // The receiver holds this activity so it can call startLocationService and
        // getLocationState when GPS is switched.
        registerReceiver(LocationReceiver().also { it.activity = this }, filter)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of the activity's intent property, such as those made through IntentExtras,
        // now see this intent instead of the one that started the screen.
        setIntent(intent)

        // Handle verification complete deep link
        val verificationUri = intent.data
        // Here the pending-sign-in check runs inside the coroutine, after the method has already
        // returned. A token that arrives with no pending sign-in is dropped, and notification,
        // playlist and share handling are skipped for this intent either way.
        if (verificationUri != null &&
            verificationUri.scheme == "yedegar" &&
            verificationUri.host == "verified") {
            val token = verificationUri.getQueryParameter("token")
            if (!token.isNullOrEmpty()) {
                Log.d("FCM", "Verification complete deep link received in onNewIntent")
                lifecycleScope.launch {
                    if (!isSignInPending()) return@launch
                    // Save token and set isLoggedIn to true using suspend functions
                    userInfoDatastore.setAccessToken(token)
                    appSettingDatastore.setIsLoggedIn(true)

                    Log.d("FCM", "User logged in successfully via verification deep link")
                }
                return
            }
        }

        // With fromOnCreate false, a verification_complete notification checks for a pending
        // sign-in itself and ends with a confirmation alert.
        handleNotificationIntent(intent, false)
        handleDeepLinks(intent.data)
        // A running audio-share upload keeps this intent from starting another share.
        if (dialogShown) return
        handleShareIntent(intent)
    }

    /** A sign-in this device started: signed out, and a code was sent to the stored phone number. */
    private suspend fun isSignInPending() =
        !appSettingDatastore.isLoggedIn.first() && userInfoDatastore.getPhoneNumber().first().isNotEmpty()

    /** HomeCallbacks: a picked-media task runs once the last location was asked for. */
    fun getMediaProcessor() = app.home.actions.MediaProcessor(locationHelper)

    /** LocationReceiver: GPS came on while the service was not tracking. */
    fun startLocationService() = checkShouldStartLocationService()

    /** LocationReceiver: the screen's updates follow the GPS switch. */
    fun getLocationState() = app.location.GpsState(locationHelper)

    /**
     * Does nothing while LocationService is alive. Without any location permission, it asks for
     * both with request code 1121, and onRequestPermissionsResult calls this method again. With a
     * permission but GPS off, it queues the enable-location dialog. It starts the foreground
     * service only once GPS is on. For example, coarse granted, GPS off: isAllowed is true, the
     * dialog is queued, no service starts, and the one-time all-the-time prompt still runs.
     */
    fun checkShouldStartLocationService() {
        if (LocationService.isServiceAlive) return

        val helper = locationHelper
        val allowed: Boolean
        // Either permission is enough; the request is made only when both are missing.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 1121)
            allowed = false
        } else {
            if (!helper.isGpsEnabled) {
                Analytics.log("LH::checkLocationPermission - location is not enabled")
                val activity = helper.activity
                if (activity != null) {
                    activity.dialogQueue?.enqueue(EnableLocationDialog(HomeLocationSettingsAction(activity, 0)))
                }
            }
            allowed = true
        }
        // isAllowed tracks the permission alone; GPS being off doesn't clear it.
        helper.isAllowed = allowed

        if (allowed) {
            if (locationHelper.isGpsEnabled && !LocationService.isServiceAlive) {
                val intent = Intent(this, LocationService::class.java)
                // Android 8.0 and later require startForegroundService for a service that must
                // call startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, intent)
                } else {
                    startService(intent)
                }
            }

            // Ask once for the "all the time" location permission
            lifecycleScope.launch {
                // The flag is written before the dialog is queued, so the prompt is offered once
                // even if this method runs many times before the user answers.
                if (appSettingDatastore.allTheTimePermissionState.first()) {
                    return@launch
                }
                appSettingDatastore.setAllTheTimePermissionState(true)
                dialogQueue?.enqueue(
                    AllTheTimePermissionDialog(HomeLocationSettingsAction(this@HomeActivity, 1))
                )
            }
        }
    }

    /**
     * Receives only the notification-permission answer; location permissions come back through
     * onRequestPermissionsResult.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            checkShouldStartLocationService()
        }
    }

    /**
     * selectedImage must be set before cropImage, because cropImage copies it with a non-null
     * assertion.
     */
    private fun onMediaPicked(uri: Uri?) {
        if (uri != null) {
            selectedImage = infoFromGallery()
            cropImage(uri)
        }
    }

    /**
     * cropImage needs selectedImage to be non-null. openImagePicker sets it only when fromGallery
     * or fromCamera is true.
     */
    private fun onImagePickerResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
                cropImage(uri)
            }
        }
    }

    /**
     * Shows a loading dialog, scans the picked files, then asks the tracker for a last location
     * and reads the stored one in its callback. A parse failure dismisses the dialog and shows a
     * toast; unlike handleSharedAudio, this path doesn't touch dialogShown.
     */
    private fun onMusicPicked(uris: List<Uri>) {
        if (uris.isEmpty()) return
        val dialog = LoadingDialog(getString(R.string.loading))
        progressDialog = dialog
        dialog.show(supportFragmentManager)
        val audios = DeviceMusicScanner(this as Any).loadDeviceMusic(uris)
        locationHelper.requestLastLocation {
            lifecycleScope.launch {
                val lastLocation = appSettingDatastore.lastLocation.first()
                val location = if (lastLocation.isNotEmpty()) {
                    LocationTracker.parseLocation(lastLocation)
                } else {
                    // When no location has been stored, this fixed coordinate string is parsed
                    // instead, so the upload still carries a position.
                    LocationTracker.parseLocation("35.6892,51.3890")
                }
                if (location != null) {
                    viewModel.uploadSharedAudios(audios, location)
                } else {
                    progressDialog?.dismiss()
                    UiUtils.showToast(this@HomeActivity, 2131951839)
                }
            }
        }
    }

    /**
     * Code 1121 matches the request in checkShouldStartLocationService. Any grant turns on the
     * my-location layer if the map is ready, and the check runs again whatever the answer, so a
     * grant goes on to the GPS and service steps.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1121) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (this::mMap.isInitialized) {
                    mMap.isMyLocationEnabled = true
                }
            }
            checkShouldStartLocationService()
        }
    }

    /**
     * Teardown order: mark the screen gone, empty and stop the dialog queue, stop location
     * updates, and unbind the snap service. The hub client is torn down only when SnapService
     * isn't running, and LocationService is always stopped last.
     */
    override fun onDestroy() {
        HomeActivity.isForeground = false
        dialogQueue?.let {
            try {
                it.queue.clear()
                it.executor.shutdownNow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Analytics.log("DDH::destroy")
        }

        locationHelper.stopLocationUpdates()

        if (isSnapBound && snapConnection != null) {
            // The listener is removed before unbinding, so the service stops calling into this
            // activity.
            snapService?.listeners?.remove("HomeActivity")
            try {
                snapConnection?.let { unbindService(it) }
            } catch (e: Exception) {
                // The service may already be unbound
            }
            isSnapBound = false
            snapService = null
            snapConnection = null
        }

        // While SnapService keeps running, the hub connection is left open. Otherwise the client
        // ends with no connection, no executor and isConnected set to false.
        if (!SnapService.isRunning) {
            stopService(snapServiceIntent)
            val client = signalRClient
            client.isStoppedManually = true
            client.hubConnection?.stop()
            client.hubConnection = null
            client.executor?.shutdownNow()
            client.executor = null
            client.isConnected = false
        }

        stopService(locationServiceIntent)
        super.onDestroy()
    }

    /**
     * The activity drives location updates only while LocationService isn't tracking; onPause
     * stops them on the same condition.
     */
    override fun onResume() {
        super.onResume()
        HomeActivity.isResumed = true
        if (!LocationService.isTracking) {
            locationHelper.startLocationUpdates()
        }
        val dialog = progressDialog
        // A leftover loading dialog is closed on return, unless an audio-share upload started by
        // handleSharedAudio still owns it.
        if (dialog != null && dialog.isVisible && !dialogShown) {
            progressDialog?.dismiss()
            progressDialog = null
        }

        // With a bound service, a ready map and an active snap, the marker is shown when there is
        // a snapId and the method returns either way. For example, active with an empty snapId
        // leaves any existing marker as it is; in every other case the marker is cleared.
        if (isSnapBound && this::mMap.isInitialized) {
            val service = snapService
            if (service != null && service.isSnapActive) {
                val snapId = service.snapId
                if (!snapId.isNullOrEmpty()) {
                    markerHelper.showSnapMarker(this, snapId)
                }
                return
            }
        }
        if (this::mMap.isInitialized) {
            markerHelper.clearSnapMarker(this)
        }
    }

    override fun onPause() {
        if (!LocationService.isTracking) {
            locationHelper.stopLocationUpdates()
        }
        HomeActivity.isResumed = false
        super.onPause()
    }

    // =========================
    // Networking / Snap Callbacks
    // =========================

    override fun onSnapUpdated() {
        // The marker is redrawn only when bound and the map is ready; an empty or null snapId
        // leaves the map as it is.
        if (isSnapBound && this::mMap.isInitialized) {
            val snapId = snapService?.snapId
            if (!snapId.isNullOrEmpty()) {
                markerHelper.showSnapMarker(this, snapId)
            }
        }
    }

    override fun onSnapStateChanged(isActive: Boolean) {}

    override fun onSnapStopped() {
        // Clearing needs the map, so a stop reported before onMapReady changes nothing.
        if (this::mMap.isInitialized) {
            markerHelper.clearSnapMarker(this)
        }
    }

    override fun onSnapFailed() {}

    /**
     * isAuthorized can be null, and both null and false count as not authorized. Going offline
     * triggers nothing.
     */
    override fun onConnectivityChanged(hasInternet: Boolean) {
        if (hasInternet) {
            val isAuthorized = viewModel.uiState.value.isAuthorized
            if (isAuthorized != true) {
                viewModel.authorize()
            }
        }
    }

    /**
     * Handle deep links for playlists
     * Supports: yedegar://playlist?identifier=xxx
     *           http(s)://<site>/playlist?identifier=xxx
     *           http(s)://<site>/stream.php?playlist=xxx
     */
    private fun handleDeepLinks(uri: Uri?) {
        // Matches the three forms above: the app's own playlist link, the playlist site's path
        // starting with /playlist, which reads identifier, and stream.php, which reads playlist.
        // For example, https on that host with path /playlist and identifier=abc opens
        // DialogTransaction("abc"). A missing parameter or any other host does nothing.
        uri?.let {
            val isWeb = it.scheme == "https" || it.scheme == "http"
            if (it.scheme == "yedegar" && it.host == "playlist") {
                val identifier = it.getQueryParameter("identifier")
                if (identifier != null) {
                    DialogTransaction(identifier).show(supportFragmentManager)
                }
            } else if (isWeb && it.host == "playlists.example" && it.path?.startsWith("/playlist") == true) {
                val identifier = it.getQueryParameter("identifier")
                if (identifier != null) {
                    DialogTransaction(identifier).show(supportFragmentManager)
                }
            } else if (isWeb && it.host == "playlists.example") {
                if (it.path?.contains("stream.php") == true) {
                    val playlistIdentifier = it.getQueryParameter("playlist")
                    if (playlistIdentifier != null) {
                        DialogTransaction(playlistIdentifier).show(supportFragmentManager)
                    }
                }
            }
        }
    }


    // =========================
    // Map Callbacks
    // =========================

    override fun onMapReady(map: GoogleMap) {
        // Assigned first, so isMapInitialized and the other guards pass from here on.
        mMap = map
        map.setInfoWindowAdapter(InfoWindowAdapterStub(this))

        val settings = mMap.uiSettings
        settings.isCompassEnabled = false
        settings.isMapToolbarEnabled = false
        settings.isMyLocationButtonEnabled = false
        settings.isRotateGesturesEnabled = true
        settings.isTiltGesturesEnabled = false
        settings.isZoomControlsEnabled = false
        settings.isIndoorLevelPickerEnabled = false

        // The Maps SDK throws SecurityException when the my-location layer is enabled without a
        // location permission, so it is turned on only when one is held.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.isMyLocationEnabled = true
        }
        lifecycleScope.launch { moveCameraToLastLocation() }
        mMap.isBuildingsEnabled = false
        // Returning true consumes the click, so the map neither centers on the marker nor opens
        // its info window by itself; handleOnMarkerClicked calls showInfoWindow when it wants one.
        mMap.setOnMarkerClickListener { marker ->
            handleOnMarkerClicked(marker)
            true
        }
    }

    /**
     * The marker's tag must be a MapMarkerInfo, or the click is ignored. Its type is a prefix,
     * npl, npg or upom, then # and an index; for example, npl#2 opens the third nearest playlist
     * if that index exists. A type without # or with a non-numeric index throws, and the catch
     * below reports it.
     */
    fun handleOnMarkerClicked(marker: Marker) {
        try {
            val data = marker.tag as? MapMarkerInfo ?: return
            val markerType = data.type
            if (markerType.startsWith("npl")) {
                val pos = markerType.split("#")[1].toInt()
                val playlists = viewModel.nearestPlaylists
                val nearestPlaylist =
                    if (pos >= 0 && pos <= playlists.lastIndex)
                        playlists[pos].identifier
                    else null
                nearestPlaylist?.let {
                    DialogTransaction(it).show(supportFragmentManager)
                }
            } else if (markerType.startsWith("npg")) {
                val vm = viewModel
                val groupPos = markerType.split("#")[1].toInt()
                val loc = locationHelper.lastLocation
                // Group markers react only in nearby mode and once the tracker has a last
                // location.
                if (vm.isNearbyMode && loc != null) {
                    vm.viewModelScope.launch {
                        vm.selectNearestGroup(loc, groupPos)
                    }
                }
            } else if (markerType.startsWith("upom")) {
                android.util.Log.d(
                    "HomeActivity",
                    "handleOnMarkerClicked: User marker clicked, playlistIdentifier=${data.userPlaylistIdentifier}, playlistTitle=${data.userPlaylistTitle}"
                )

                // Check if user is listening to a playlist
                if (data.userPlaylistIdentifier != null && data.userPlaylistTitle != null) {
                    android.util.Log.d("HomeActivity", "User is listening to playlist, showing dialog")
                    if (data.user == null) {
                        android.util.Log.d("HomeActivity", "User info not available, fetching...")
                        lifecycleScope.launch {
                            val pos = data.type.split("#")[1].toInt()
                            val vm = viewModel
                            vm.viewModelScope.launch {
                                vm.fetchPostInfo(
                                    pos,
                                    UserPlaylistDialogLambda(marker, data, this@HomeActivity),
                                    ErrorToastAction(this@HomeActivity, 2)
                                )
                            }
                        }
                    } else {
                        android.util.Log.d("HomeActivity", "User info available, showing dialog directly")
                        UserListeningPlaylistDialog(
                            data.user!!,
                            data.userPlaylistIdentifier!!,
                            data.userPlaylistTitle!!
                        ) { playlistIdentifier ->
                            // Open the playlist dialog
                            DialogTransaction(playlistIdentifier).show(supportFragmentManager)
                        }.show(supportFragmentManager, "UserListeningPlaylistDialog")
                    }
                } else {
                    // User is not listening to a playlist - show regular info window
                    android.util.Log.d("HomeActivity", "User is NOT listening to playlist, showing info window")
                    // The info window opens at once; when the user is missing,
                    // MarkerInfoWindowUpdater refreshes it after fetchPostInfo, and
                    // MarkerFetchErrorHandler handles a failed fetch.
                    marker.showInfoWindow()
                    if (data.user == null) {
                        lifecycleScope.launch {
                            val pos = data.type.split("#")[1].toInt()
                            val vm = viewModel
                            vm.viewModelScope.launch {
                                vm.fetchPostInfo(
                                    pos,
                                    MarkerInfoWindowUpdater(marker, 1, data),
                                    MarkerFetchErrorHandler(marker, 0, this@HomeActivity)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    // =========================
    // Firebase
    // =========================
    fun startFirebaseToken() {
        // The FCM token task reports to HomeCallbacks, built with this activity, when it
        // completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(HomeCallbacks(this) as com.google.android.gms.tasks.OnCompleteListener<String>)
    }

    // =========================
    // Image Picker
    // =========================
    fun openImagePicker(fromGallery: Boolean = false, fromCamera: Boolean = false) {
        // Clearing first keeps an earlier selection from carrying over. If both flags are true,
        // the camera settings are applied last and win, with ImageProvider.CAMERA and
        // infoFromCamera.
        selectedImage = null
        ImagePickerConfig(this).also {
            it.outputFormat = Bitmap.CompressFormat.JPEG
            if (fromGallery) {
                it.imageProvider = ImageProvider.GALLERY
                selectedImage = infoFromGallery()
            }
            if (fromCamera) {
                it.imageProvider = ImageProvider.CAMERA
                selectedImage = infoFromCamera()
            }
            imagePickerLauncher.launch(it.createIntent())
        }
    }

    // =========================
    // Menu
    // =========================
    fun closeMenuAnimated() {
        // Runs only while the menu is open and the activity is alive. The flag drops before the
        // animation is posted, so a second call before the post runs does nothing.
        try {
            if (!isFinishing && !isDestroyed && isMenuOpen) {
                isMenuOpen = false
                binding.mainActionButton.post(HomeLottieRunnable(this, 1))
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            isMenuOpen = false
            isMenuAnimating = false
        }
    }

    // The first location fix moves the camera to the user (LocationTracker)
    var firstLocationUpdate = true
    /**
     * Lets callers outside this class check the map without reaching the lateinit field.
     */
    fun isMapInitialized() = this::mMap.isInitialized

    /** Another user's point from the hub (newUserPoint) goes on the map. */
    fun onUserPointOnMap(event: com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent) {
        // The job runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { app.home.actions.UserPointOnMapJob(this@HomeActivity, event).run() }
    }

    /** Live content reached the map: the loading animation ends. */
    fun prepareMap() {
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.GONE
    }

    // Names the dispatch helpers call
    fun getAudioPicker() = musicPicker
    /**
     * Shares the isActionInProgress flag that guards the create buttons.
     */
    fun setPickingAudio(picking: Boolean) { isActionInProgress = picking }
    fun startDefaultAction() = openImagePicker(fromCamera = true)
    fun prepareFabAction() = closeMenuAnimated()
    fun onToolbarButtonClick() = closeMenuAnimated()
    fun onMarkerSelected(marker: Marker) = handleOnMarkerClicked(marker)
    fun refreshContent() = checkShouldStartLocationService()
    fun runPendingAction() = loadImage()
    fun handlePendingRequest() = loadImage()

    /** A create button was tapped: the menu closes before its work runs. */
    fun prepareAction() = closeMenuAnimated()

    /**
     * Closes the menu at once without animation, putting back the closed-state views. The flag is
     * cleared even when the activity is finishing, so a later open starts from a closed state.
     */
    fun closeMenu() {
        try {
            if (isMenuOpen) {
                isMenuOpen = false
                if (!isFinishing && !isDestroyed) {
                    binding.mainActionButton.rotation = 0f
                    binding.menuOverlay.visibility = View.GONE
                    binding.cameraFab.visibility = View.GONE
                    binding.galleryFab.visibility = View.GONE
                    binding.musicFab.visibility = View.GONE
                    binding.closedStateLabel.visibility = View.VISIBLE
                    binding.closedStateIcon.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            isMenuOpen = false
        }
    }

    // =========================
    // Helpers
    // =========================
    fun handleSharedAudio(uris: List<Uri>) {
        // Setting the flag right away blocks the other share paths, the share step of onNewIntent
        // and onResume's dialog cleanup until it is cleared.
        if (dialogShown) return
        dialogShown = true
        val dialog = LoadingDialog(getString(R.string.loading))
        progressDialog = dialog
        dialog.show(supportFragmentManager)
        val audios = DeviceMusicScanner(this as Any).loadDeviceMusic(uris)
        locationHelper.requestLastLocation {
            lifecycleScope.launch {
                val lastLocation = appSettingDatastore.lastLocation.first()
                val location = if (lastLocation.isNotEmpty()) {
                    LocationTracker.parseLocation(lastLocation)
                } else {
                    LocationTracker.parseLocation("35.6892,51.3890")
                }
                if (location != null) {
                    viewModel.uploadSharedAudios(audios, location)
                } else {
                    // Clearing the flag and the dialog lets a later share start again after this
                    // failure.
                    dialogShown = false
                    progressDialog?.dismiss()
                    progressDialog = null
                    UiUtils.showToast(this@HomeActivity, 2131951839)
                }
            }
        }
    }

    /**
     * Copies the picked content into a cache file, because ExifInterface and UCrop both read it
     * from a file. A null input stream means nothing is copied and no crop starts.
     */
    fun cropImage(uri: Uri) {
        val inputStream = contentResolver.openInputStream(uri)
        inputStream?.use { input ->
            val tmpFile = File(cacheDir, "${UUID.randomUUID()}.jpg")

            tmpFile.outputStream().use { output ->
                input.copyTo(output)
            }
            val location = try {
                // latLong gives a two-element latitude and longitude array, or null when the photo
                // has no GPS tags.
                val latLng = ExifInterface(tmpFile).latLong
                latLng?.let { LatLng(it[0], it[1]) }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            // A photo without a position is stored as lat -1.0 and lng -1.0.
            val lat = location?.latitude ?: -1.0
            val lng = location?.longitude ?: -1.0

            val destinationFile = File(cacheDir, "${UUID.randomUUID()}.jpg")
            val options = UCrop.Options().apply {
                setFreeStyleCropEnabled(true)
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
            }
            val uCropIntent = UCrop.of(Uri.fromFile(tmpFile), Uri.fromFile(destinationFile))
                .withOptions(options).getIntent(this)
            // This fails with an exception if selectedImage is null, so every caller must set it
            // first.
            selectedImage = selectedImage!!.copy(lat = lat, lng = lng)
            cropLauncher.launch(uCropIntent)
        }
    }

    // =========================
    // Intent Extras
    // =========================
    private fun handleIntentExtras() {
        // Handle authAction from login response
        val extras = intent.extras
        // signup_required sends the user to SetUserInfoActivity and ends this screen before any
        // other intent handling.
        if (extras?.getString("authAction") == "signup_required") {
            Log.d("FCM", "authAction=signup_required -> navigating to SetUserInfoActivity")
            // Navigate to SetUserInfoActivity to complete user registration
            startActivity(Intent(this, SetUserInfoActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            return
        }

        val data = intent.data
        // onCreate has already removed the uri of a link that came with no pending sign-in, so
        // only links it accepted reach this point. These return early, which skips notifications,
        // saved deep links and shares.
        if (data != null && data.scheme == "yedegar" && data.host == "verified") {
            val token = data.getQueryParameter("token")
            if (!token.isNullOrEmpty()) {
                Log.d("FCM", "Verification complete deep link received")
                lifecycleScope.launch { handleVerifiedDeepLink(token) }
                return
            }
        }

        handleNotificationIntent(intent, true)

        // performClick runs whatever listener notificationsButton has, the same as a tap.
        if (IntentExtras.getBooleanExtra(this, "should_open_notifications")) {
            binding.notificationsButton.performClick()
        }

        // Handle saved deep_link
        IntentExtras.getString(this, "deep_link")?.let { link ->
            try {
                // The link is split on each =, and the check needs at least two parts, because
                // split always returns at least one element. For example, post=42 turns off nearby
                // mode and loads post 42, and playlist=abc opens that playlist. Only the text up
                // to a second = is kept, so post=a=b loads post a.
                val parts = link.split("=")
                if (parts.isNotEmpty() && parts.size != 1) {
                    val key = parts[0]
                    val value = parts[1]
                    if (key == "post") {
                        val vm = viewModel
                        vm.isNearbyMode = false
                        vm.viewModelScope.launch { vm.loadPost(value) }
                    } else if (key == "playlist") {
                        DialogTransaction(value).show(supportFragmentManager)
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }

        handleDeepLinks(intent.data)
        handleShareIntent(intent)
    }

    /**
     * Handle intents for sharing images/audio
     */
    private fun handleShareIntent(intent: Intent) {
        // Any exception is caught. BadParcelableException, which reading malformed extras can
        // throw, is dropped without a report.
        try {
            if (dialogShown) return
            val action = intent.action
            // Only send, send-multiple and view intents are considered.
            if (action != Intent.ACTION_SEND && action != Intent.ACTION_SEND_MULTIPLE && action != Intent.ACTION_VIEW) {
                return
            }

            // Handle single item from [intent.data] first
            val data = intent.data
            if (data != null) {
                val mimeType = try {
                    // Some providers throw when asked for a type; that is treated as an unknown
                    // type and the item falls through to the checks below.
                    contentResolver.getType(data)
                } catch (e: Exception) {
                    null
                }
                if (mimeType != null && mimeType.startsWith("image/")) {
                    viewModel.sharedImageUri = data.toString()
                    loadImage()
                    return
                }
                if (mimeType != null && mimeType.startsWith("audio/")) {
                    handleSharedAudio(listOf(data))
                    return
                }
            }

            // Handle a single [EXTRA_STREAM] item from [intent.extras]
            intent.extras?.let { extras ->
                IntentStreamUtil.getStreamUri(extras)?.let { uri ->
                    val mimeType = contentResolver.getType(uri)
                    // A single stream image doesn't set dialogShown, so the multiple-stream step
                    // below still runs after it.
                    if (mimeType != null && mimeType.startsWith("image/")) {
                        viewModel.sharedImageUri = uri.toString()
                        loadImage()
                    } else if (mimeType != null && mimeType.startsWith("audio/")) {
                        handleSharedAudio(listOf(uri))
                    }
                }
            }

            // Handle multiple [EXTRA_STREAM] items
            if (!dialogShown) {
                intent.extras?.let { extras ->
                    val uris = IntentStreamUtil.getStreamUris(extras)
                    if (uris != null && uris.isNotEmpty()) {
                        // The first uri's type decides for the whole list. For example, three
                        // audio uris are all passed to handleSharedAudio, while a list starting
                        // with an image is ignored here.
                        val mimeType = contentResolver.getType(uris[0])
                        if (mimeType != null && mimeType.startsWith("audio/")) {
                            handleSharedAudio(uris)
                        }
                    }
                }
            }

            // This fallback trusts the intent's declared audio type when the provider reported no
            // usable type for the content.
            if (dialogShown) return
            val type = intent.type
            if (type == null || !type.startsWith("audio/")) return
            intent.data?.let {
                handleSharedAudio(listOf(it))
                return
            }
            intent.extras?.let { extras ->
                IntentStreamUtil.getStreamUri(extras)?.let {
                    handleSharedAudio(listOf(it))
                    return
                }
            }
            intent.extras?.let { extras ->
                val uris = IntentStreamUtil.getStreamUris(extras)
                if (uris != null && uris.isNotEmpty()) {
                    handleSharedAudio(uris)
                }
            }
        } catch (e: Exception) {
            if (e !is BadParcelableException) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Handle notification intent and show notification-based alert
     */
    private fun handleNotificationIntent(intent: Intent, fromOnCreate: Boolean) {
        val uri = intent.data
        // Only the app's notification links are handled; other uris leave this method without
        // doing anything.
        if (uri != null && uri.scheme == "yedegar" && uri.host == "notification") {
            if (fromOnCreate) {
                Log.d("FCM", "Notification clicked in HomeActivity (onCreate)")
            } else {
                Log.d("FCM", "Notification clicked in HomeActivity")
            }
            val notificationType = intent.getStringExtra("notification_type")
            Log.d("FCM", "Notification type: $notificationType, data: ${intent.getStringExtra("notification_data")}")

            // general and any unrecognized type show the same alert; otp wraps the code in a fixed
            // message.
            when (notificationType) {
                "general" -> {
                    Log.d("FCM", "General notification clicked")
                    val title = intent.getStringExtra("title") ?: "New Message"
                    val message = intent.getStringExtra("body") ?: ""
                    showAlert(title, message)
                }

                "otp" -> {
                    Log.d("FCM", "OTP notification clicked")
                    val otp = intent.getStringExtra("otp") ?: ""
                    val body = "Your Memorials Code : $otp"
                    showAlert("Verify Code", body)
                }
                "verification_complete" -> {
                    Log.d("FCM", "Verification complete notification clicked")
                    val accessToken = intent.getStringExtra("accessToken")
                    if (!accessToken.isNullOrEmpty()) {
                        // From onCreate, the token goes to handleVerificationNotification. From
                        // onNewIntent, it is saved only while a sign-in is pending, and then the
                        // confirmation alert is shown.
                        if (fromOnCreate) {
                            lifecycleScope.launch { handleVerificationNotification(accessToken) }
                        } else {
                            lifecycleScope.launch {
                                if (!isSignInPending()) return@launch
                                userInfoDatastore.setAccessToken(accessToken)
                                appSettingDatastore.setIsLoggedIn(true)

                                Log.d("FCM", "User logged in successfully via verification notification")
                                showAlert(getString(2131952235), getString(2131952234))
                            }
                        }
                    } else {
                        Log.e("FCM", "Verification complete notification but no accessToken found")
                    }
                }
                else -> {
                    // Default handling - show alert with title and body
                    Log.d("FCM", "Unknown notification type: $notificationType")
                    val title = intent.getStringExtra("title") ?: "New Message"
                    val message = intent.getStringExtra("body") ?: ""
                    showAlert(title, message)
                }
            }
        }
    }

    /**
     * Show a simple alert with title and message
     */
    fun showAlert(title: String, message: String) {
        // The empty button handler just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("باشه") { _, _ -> }
            .create()
            .show()
    }

    /**
     * A loading dialog is shown unless one is already visible. The can-post check runs at most
     * once every 5000 ms: checks at 0 and 3000 ms run only the first, and one at 5000 ms runs
     * again. The timestamp lives in the ViewModel, so it outlasts this activity instance.
     */
    fun loadImage() {
        val dialog = progressDialog
        if (dialog == null || !dialog.isVisible) {
            val newDialog = LoadingDialog(getString(2131951710))
            progressDialog = newDialog
            newDialog.show(supportFragmentManager)
        }
        // Throttle the post permission check to once every 5 seconds
        val vm = viewModel
        if (System.currentTimeMillis() - vm.lastCanPostCheckTime >= 5000L) {
            vm.lastCanPostCheckTime = System.currentTimeMillis()
            vm.viewModelScope.launch { vm.checkCanPost() }
        }
    }

    /**
     * These static flags let code that has no reference to the activity check the home screen's
     * state.
     */
    companion object {
        @JvmField
        var isResumed = false

        /**
         * Set true only on the logged-in path of onCreate and false in onDestroy, so a screen that
         * redirected to phone verification never sets it.
         */
        @JvmField
        var isForeground = false

        /** Whether the home screen exists now (the push handler asks). */
        val isActive: Boolean get() = isForeground

        /** The image post from the gallery (HomeEventHandler's second option). */
        @JvmStatic
        fun pickImageLauncher(activity: HomeActivity, kind: Int) = activity.openImagePicker(fromGallery = true)
    }
}
