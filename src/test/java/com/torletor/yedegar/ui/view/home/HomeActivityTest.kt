package com.torletor.yedegar.ui.view.home

import android.os.Looper
import app.home.actions.HomeLayoutBinder
import app.dialog.TwoButtonDialog
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.Manifest
import app.dialog.EnableLocationDialog
import app.dialog.AllTheTimePermissionDialog
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.torletor.yedegar.R
import android.location.LocationManager
import com.torletor.yedegar.service.LocationService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.robolectric.shadows.ShadowLog
import androidx.recyclerview.widget.RecyclerView
import app.nearby.BottomSheetDialog as NearbySheet
import com.torletor.yedegar.ui.view.posts_list.PostsListActivity
import org.robolectric.shadows.ShadowDialog
import app.explore.aroundposts.DialogTransaction
import app.phoneinput.PhoneInputFragment
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity
import com.torletor.yedegar.ui.view.explore.ExploreActivity
import com.torletor.yedegar.ui.view.setting.SettingActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.ui.view.direct.DirectActivity
import com.torletor.yedegar.ui.view.new_post.NewPostActivity
import com.torletor.yedegar.ui.view.notification.NotificationActivity
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread
import java.net.HttpURLConnection
import java.net.URI

/** Home from the app's start with a signed-in user against the stand-in server (the map is the in-memory stand-in). */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)
    private val app = driver.app
    private val here = "35.7000,51.4000"

    @After fun stop() { SignInDriver.settle(); server.stop() }

    private fun home(number: String): HomeActivity {
        SignInDriver.registerOnServer(server, "+98$number", "u$number")
        runBlocking { AppSettingDatastore(app).setLastLocation(here) }
        return driver.launch(driver.signIn(number)) as HomeActivity
    }


    /** The next screen of [type] the activity starts (screens started for a result on the way, like the cropper, are passed). */
    private fun started(from: Activity, type: Class<*>): Intent {
        while (true) {
            val intent = driver.next(from)
            if (intent.component!!.className == type.name) return intent
        }
    }

    @Test
    fun signedOutGuardSignupRequiredAndSignInByLinkOrPush() {
        val phoneVerify = driver.launch(started(driver.launch(Intent(app, HomeActivity::class.java)), PhoneVerifyActivity::class.java))

        // a link that no sign-in on this device asked for signs no one in; once a code is sent from here, it does
        val linkToken = token("9121240006")
        val link = Intent(app, HomeActivity::class.java).setData(Uri.parse("yedegar://verified?token=$linkToken"))
        started(driver.launch(Intent(link)), PhoneVerifyActivity::class.java)
        assertFalse(driver.isLoggedIn())
        driver.view<CountryCodePicker>(phoneVerify, "country_code_picker").setCountryForPhoneCode(98)
        driver.view<EditText>(phoneVerify, "phone_input").setText("9121240006")
        driver.view<View>(phoneVerify, "verify_button").performClick()
        started(phoneVerify, CodeVerifyActivity::class.java)
        driver.launch(link)
        assertTrue(driver.isLoggedIn())
        assertEquals(linkToken, driver.accessToken())

        // signed out off the main thread, which the sign-in's own writes still use
        val signOut = thread { runBlocking { AppSettingDatastore(app).setIsLoggedIn(false) } }
        driver.until("signed out") { !signOut.isAlive }
        val pushToken = token("9121240007")
        driver.launch(Intent(app, HomeActivity::class.java).setData(Uri.parse("yedegar://notification"))
            .putExtra("notification_type", "verification_complete").putExtra("accessToken", pushToken))
        assertTrue(driver.isLoggedIn())
        assertEquals(pushToken, driver.accessToken())

        val home = driver.launch(Intent(app, HomeActivity::class.java).putExtra("authAction", "signup_required"))
        started(home, SetUserInfoActivity::class.java)
    }

    @Test
    fun aSignInLinkOnASignedInHomeLeavesItsSession() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, driver.signIn("9121240024")).setup()
        val session = driver.accessToken()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("yedegar://verified?token=${token("9121240025")}")))
        repeat(20) { driver.idle(); Thread.sleep(50); assertEquals(session, driver.accessToken()) }
    }

    @Test
    fun authorizeFetchesTheProfileAndChecksTheAppVersion() {
        val home = home("9121240001")
        assertEquals(true, driver.await("authorization") { home.viewModel.uiState.value.isAuthorized })
        driver.await("profile") { runBlocking { UserInfoDatastore(app).username.first() }.takeIf { it == "u9121240001" } }
        assertEquals(60, runBlocking { AppSettingDatastore(app).appVersion.first() })
    }

    @Test
    fun nearbyPostsBecomeMarkersAndATapOpensThePost() {
        val post = createPost("9121240002", 35.70001, 51.40001)
        val home = home("9121240003")
        val map: GoogleMap = driver.await("map") { home.getGoogleMapOrNull() }
        driver.await("camera on the saved place") { map.cameraPosition.takeIf { it.zoom == 18.5f && it.target.latitude == 35.7 } }
        val marker: Marker = driver.await("post marker") { map.markers.firstOrNull { (it.tag as? MapMarkerInfo)?.type == "npg#0" } }
        home.locationHelper.lastLocation = Location("test").apply { latitude = 35.7; longitude = 51.4 }
        map.clickMarker(marker)
        assertEquals(post, started(home, PostDetailActivity::class.java).getStringExtra("identifier"))
    }

    @Test
    fun musicSharedFromAnotherAppBecomesAPlaylistAtMyPlace() {
        home("9121240015")
        Robolectric.setupContentProvider(Shared::class.java, "shared.test")
        File(app.cacheDir, "song.mp3").writeBytes(ByteArray(2048))
        val home = driver.launch(Intent(Intent.ACTION_SEND, null, app, HomeActivity::class.java).setType("audio/mpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.test/song.mp3"))) as HomeActivity
        // the new playlist's screen gets the shared song and uploads it into the playlist
        val open = started(home, PlaylistDetailActivity::class.java)
        val id = open.getStringExtra("playlist_identifier")!!
        driver.launch(open)
        val token = driver.accessToken()
        val playlist = driver.await("the song in the playlist") {
            val c = URI(server.url() + "/api/playlist/$id").toURL().openConnection() as HttpURLConnection
            c.setRequestProperty("Authorization", "Bearer $token")
            c.inputStream.bufferedReader().use { it.readText() }.takeIf { it.contains("\"musics\":[{") }
        }
        assertTrue(playlist, playlist.contains("\"lat\":35.7") && playlist.contains("\"title\":\"u9121240015-"))
        assertFalse(home.viewModel.uiState.value.isPosting)
    }

    @Test
    fun myLocationGoesToTheHubAndAnotherUserShowsLive() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationService.isServiceAlive = false
        val home = home("9121240016")
        val started = driver.await("location service") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name }
        }
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        driver.await("hub") { ShadowLog.getLogsForTag("SignalRClient").firstOrNull { it.msg == "authorized: true" } }
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.7; longitude = 51.4; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        val other = onHub(token("9121240017"), 35.7002, 51.4002)
        val map = driver.await("map") { home.getGoogleMapOrNull() }
        val marker = driver.await("the other user's marker") { map.markers.firstOrNull { (it.tag as? MapMarkerInfo)?.type?.startsWith("upom") == true } }
        map.clickMarker(marker)
        driver.await("the other user's profile in the info window") { (marker.tag as MapMarkerInfo).user }
        other.send("{\"type\":1,\"target\":\"removeLocationFromMap\",\"arguments\":[{\"lat\":35.7002,\"lng\":51.4002}]}\u001e")
        driver.await("the marker gone") { map.markers.none { (it.tag as? MapMarkerInfo)?.type?.startsWith("upom") == true }.takeIf { it } }
        other.close(1000, null)

        val dj = token("9121240018")
        val playlist = Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"")
            .find(call("playlist", dj, "title" to "party", "lat" to "35.7003", "lng" to "51.4003"))!!.groupValues[1]
        val listener = onHub(dj, 35.7003, 51.4003, playlist)
        val listening = driver.await("the listening user's marker") { map.markers.firstOrNull { (it.tag as? MapMarkerInfo)?.userPlaylistIdentifier == playlist } }
        map.clickMarker(listening)
        driver.await("listening sheet") { home.supportFragmentManager.findFragmentByTag("UserListeningPlaylistDialog") }
        listener.close(1000, null)
    }

    @Test
    fun withGpsOffHomeAsksToTurnItOnThenOnceForLocationAllTheTime() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        LocationService.isServiceAlive = false
        // the settings outlive a test in this JVM: not asked yet, and no battery prompt due in the queue
        runBlocking { AppSettingDatastore(app).setAllTheTimePermissionState(false); AppSettingDatastore(app).resetAppOpensCount() }
        SignInDriver.registerOnServer(server, "+989121240020", "u9121240020")
        val controller = Robolectric.buildActivity(HomeActivity::class.java, driver.signIn("9121240020")).setup()
        (driver.await("GPS prompt") { controller.get().supportFragmentManager.fragments.firstOrNull { it is EnableLocationDialog } } as EnableLocationDialog).dismiss()
        driver.await("all-the-time prompt") { controller.get().supportFragmentManager.fragments.firstOrNull { it is AllTheTimePermissionDialog } }
        val home = controller.recreate().get()  // a turn of the screen: the prompt comes back with its own words
        val always = driver.await("all-the-time prompt again") { home.supportFragmentManager.fragments.firstOrNull { it is AllTheTimePermissionDialog }?.view }
        assertEquals(app.getString(R.string.label_allow_location_all_the_time_so_the_app), always.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        always.findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(runBlocking { AppSettingDatastore(app).allTheTimePermissionState.first() })
    }

    @Test
    fun aTurnWithTheBatteryPromptOpenDropsTheOldPromptRatherThanCrash() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        SignInDriver.registerOnServer(server, "+989121240026", "u9121240026")
        val controller = Robolectric.buildActivity(HomeActivity::class.java, driver.signIn("9121240026")).setup()
        TwoButtonDialog(HomeLayoutBinder(controller.get(), 1)).show(controller.get().supportFragmentManager)
        driver.await("the battery prompt") { controller.get().supportFragmentManager.fragments.firstOrNull { it is TwoButtonDialog } }
        val home = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().all { it.viewModel != null })
    }

    @Test
    fun aChangedPushTokenGoesToTheServer() {
        val token = "push-" + System.nanoTime()
        firebaseTokenStore("saveToken", token, app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
        try {
            val settings = AppSettingDatastore(app)
            runBlocking { settings.setFcmToken("an older token"); settings.setFcmTokenSent(true) }
            home("9121240023")
            driver.await("the token on the server") { server.fcmTokenOf("+989121240023")?.takeIf { it == token } }
            driver.await("the token kept as sent") { runBlocking { settings.fcmToken.first() == token && settings.fcmTokenSent.first() }.takeIf { it } }
        } finally {
            firebaseTokenStore("deleteToken")
        }
    }

    /** Firebase keeps the install's push token in its own store (before it tells the app by onNewToken) and getToken answers
     * from there. The store is static (the FirebaseApp of this JVM's first test holds it): reached by reflection. */
    private fun firebaseTokenStore(method: String, vararg args: String) {
        val fm = FirebaseMessaging.getInstance()
        val context = FirebaseMessaging::class.java.getDeclaredMethod("getApplicationContext").apply { isAccessible = true }.invoke(fm)
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, context)
        store.javaClass.declaredMethods.single { it.name == method }.apply { isAccessible = true }
            .invoke(store, "", app.getString(R.string.gcm_defaultSenderId), *args)
    }

    /** Another user's app on the hub (SignalR's JSON protocol): signs in, maybe joins a playlist, and puts its point on the map. */
    private fun onHub(token: String, lat: Double, lng: Double, playlist: String? = null): WebSocket =
        OkHttpClient().newWebSocket(Request.Builder().url(server.url().replace("http", "ws") + "/hub").build(), object : WebSocketListener() {}).apply {
            send("{\"protocol\":\"json\",\"version\":1}\u001e")
            send("{\"type\":1,\"target\":\"authorize\",\"arguments\":[{\"token\":\"$token\"}]}\u001e")
            if (playlist != null) send("{\"type\":1,\"target\":\"joinPlaylist\",\"arguments\":[\"$playlist\"]}\u001e")
            send("{\"type\":1,\"target\":\"updateLocationOnMap\",\"arguments\":[{\"lat\":$lat,\"lng\":$lng}]}\u001e")
        }

    @Test
    fun aPostGroupListsItsPostsAndAPlaylistMarkerOpensItsSheet() {
        val first = createPost("9121240011", 35.70001, 51.40001)
        val second = createPost("9121240012", 35.70003, 51.40002)
        call("playlist", token("9121240013"), "title" to "tunes here", "lat" to "35.7004", "lng" to "51.4004")
        val home = home("9121240014")
        val map: GoogleMap = driver.await("map") { home.getGoogleMapOrNull() }
        home.locationHelper.lastLocation = Location("test").apply { latitude = 35.7; longitude = 51.4 }
        map.clickMarker(driver.await("group marker") { map.markers.firstOrNull { (it.tag as? MapMarkerInfo)?.type == "npg#0" } })
        val sheet = driver.await("posts sheet") { ShadowDialog.getLatestDialog() as? NearbySheet }
        val list = sheet.findViewById<RecyclerView>(app.resources.getIdentifier("posts_list", "id", app.packageName))!!
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val posts = started(home, PostsListActivity::class.java)
        assertEquals(setOf(first, second), posts.getStringExtra("identifiers")!!.split(",").toSet())

        map.clickMarker(driver.await("playlist marker") { map.markers.firstOrNull { (it.tag as? MapMarkerInfo)?.type == "npl#0" } })
        driver.await("playlist sheet") { home.supportFragmentManager.findFragmentByTag(DialogTransaction::class.java.name) }
    }

    @Test
    fun aGalleryPhotoGoesThroughTheCropToNewPost() {
        val home = home("9121240004")
        driver.view<View>(home, "gallery_fab").performClick()
        val pick = driver.await("picker") { shadowOf(home).nextStartedActivityForResult }
        driver.await("the loading sheet gone") { home.supportFragmentManager.fragments.none { it is app.dialog.LoadingDialog }.takeIf { it } }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("picked"))))
        val crop = driver.await("crop") { shadowOf(home).nextStartedActivityForResult }
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(jpeg("cropped"))))
        val newPost = started(home, NewPostActivity::class.java)
        assertEquals("Pictures", newPost.getStringExtra("type"))
        assertEquals(10, newPost.getIntExtra("send_from_gallery_price", 0))
    }

    @Test
    fun aCameraPhotoGoesThroughTheCropToNewPost() {
        val home = home("9121240019")
        driver.view<View>(home, "camera_fab").performClick()
        val camera = driver.await("camera") { shadowOf(home).nextStartedActivityForResult }
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("shot"))))
        val crop = driver.await("crop") { shadowOf(home).nextStartedActivityForResult }
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(jpeg("cropped"))))
        assertEquals("DCIM", started(home, NewPostActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun navigationButtons() {
        val home = home("9121240005")
        driver.view<View>(home, "profile_image").performClick()
        started(home, ProfileActivity::class.java)
        driver.view<View>(home, "notifications_button").performClick()
        started(home, NotificationActivity::class.java)
        driver.view<View>(home, "messages_button").performClick()
        started(home, DirectActivity::class.java)
        val map = driver.await("map") { home.getGoogleMapOrNull() }
        driver.view<View>(home, "map_type_button").performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        home.locationHelper.lastLocation = Location("test").apply { latitude = 35.71; longitude = 51.41 }
        driver.view<View>(home, "my_location_button").performClick()
        driver.await("camera on my location") { map.cameraPosition.takeIf { it.target.latitude == 35.71 } }
        driver.view<View>(home, "code_button").performClick()
        driver.await("enter-code sheet") { home.supportFragmentManager.fragments.firstOrNull { it is PhoneInputFragment }?.view }
            .findViewById<View>(R.id.ivCloseBottomSheet)!!.performClick()
        driver.await("enter-code sheet closed") { home.supportFragmentManager.fragments.none { it is PhoneInputFragment }.takeIf { it } }
        driver.view<View>(home, "explore_button").performClick()
        started(home, ExploreActivity::class.java)
        driver.view<View>(home, "settings_button").performClick()
        started(home, SettingActivity::class.java)
    }

    @Test
    fun deepLinksAndATappedPush() {
        val post = createPost("9121240008", 35.71, 51.41)
        home("9121240009")
        val fromPush = driver.launch(Intent(app, HomeActivity::class.java).putExtra("deep_link", "post=$post"))
        assertEquals(post, started(fromPush, PostDetailActivity::class.java).getStringExtra("identifier"))

        val link = driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("yedegar://playlist?identifier=pl1"), app, HomeActivity::class.java)) as HomeActivity
        val sheet = driver.await("playlist sheet") { link.supportFragmentManager.findFragmentByTag(DialogTransaction::class.java.name) }
        sheet.requireView().performClick()
        assertEquals("pl1", started(link, PlaylistDetailActivity::class.java).getStringExtra("playlist_identifier"))

        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("yedegar://notification"), app, HomeActivity::class.java)
            .putExtra("notification_type", "general").putExtra("title", "Hello").putExtra("body", "news"))
        assertEquals("Hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    /** Another app's files, shared to Home as content:// uris. */
    class Shared : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".jpg")) "image/jpeg" else "audio/mpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun anImageSharedFromAnotherAppGoesThroughTheCropToNewPost() {
        home("9121240010")
        Robolectric.setupContentProvider(Shared::class.java, "shared.test")
        jpeg("shared")
        val home = driver.launch(Intent(Intent.ACTION_SEND, null, app, HomeActivity::class.java).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.test/shared.jpg")))
        val crop = driver.await("crop") { shadowOf(home).nextStartedActivityForResult }
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(jpeg("cropped"))))
        assertEquals("Pictures", started(home, NewPostActivity::class.java).getStringExtra("type"))
    }

    private fun HomeActivity.getGoogleMapOrNull(): GoogleMap? = try { mMap } catch (e: UninitializedPropertyAccessException) { null }

    private fun jpeg(name: String): File = File(app.cacheDir, "$name.jpg").also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** A user who signed up before signs in through the REST API; returns the access token. */
    private fun token(number: String): String = SignInDriver.signInOnServer(server, "+98$number", "u$number")

    /** Another user posts at (lat, lng) through the REST API; returns the post's identifier. */
    private fun createPost(number: String, lat: Double, lng: Double): String {
        val token = token(number)
        val reply = call("post", token, "imageUrl" to "", "fromCamera" to "true", "lat" to "$lat", "lng" to "$lng", "body" to "near")
        return Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    private fun call(path: String, token: String?, vararg form: Pair<String, String>) =
        SignInDriver.call(server, "POST", path, token, *form)
}
