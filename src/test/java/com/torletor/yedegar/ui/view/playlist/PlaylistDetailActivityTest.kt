package com.torletor.yedegar.ui.view.playlist

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogFragment
import app.dialog.QrCodeDialogFragment
import app.dialog.UserProfileSheet
import app.explore.aroundposts.DialogTransaction
import app.playlist.UserPlaylistsBottomSheet
import app.sheets.ChoiceDialog
import appui.UpdatePlaylistDialog
import com.torletor.yedegar.R
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.google.android.gms.maps.model.Marker
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.service.LocationService
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Snapcast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URI

/** Playlists opened as the app opens them: listening (play joins it on the hub and starts SnapService, which plays it
 * through the Snapcast stand-in; Home's bar shows it, mutes and stops it), the owner's edits, a user's playlists. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDetailActivityTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)

    /** Waits with the app's clock held, as these screens' timers expect. */
    private fun waitFor(what: String, done: () -> Boolean) = driver.until(what, moveClock = false, condition = done)
    private val snap = Robolectric.buildService(SnapService::class.java).create()

    init {
        // the playlist's player is this service, bound as the system binds it (onBind)
        shadowOf(driver.app).setComponentNameAndServiceForBindService(
            ComponentName(driver.app, SnapService::class.java), snap.get().onBind(null))
    }

    private val snapcast = Snapcast.start(0).also { it.configure() }

    @After fun stop() { SignInDriver.settle(); server.stop(); snapcast.stop() }

    /** A call to the server outside the app, as the signed-in user. */
    private fun api(method: String, path: String, form: String? = null): Pair<Int, String> {
        val token = driver.accessToken()
        val c = URI(server.url() + "/api/" + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        val code = c.responseCode
        return code to ((if (code < 400) c.inputStream else c.errorStream)?.reader()?.readText() ?: "")
    }

    /** Signs in, makes a playlist "Walk" with these musics on the server and opens it as the app opens one by identifier. */
    private fun openNewPlaylist(phone: String, vararg musics: String): Pair<PlaylistDetailActivity, String> {
        val home = driver.launch(driver.signIn(phone))
        val identifier = Regex("\"identifier\"\\s*:\\s*\"(\\w+)\"")
            .find(api("POST", "playlist", "title=Walk&lat=35.7&lng=51.4").second)!!.groupValues[1]
        for (title in musics) api("POST", "playlist/$identifier", "music=${server.url()}/files/$title.mp3&title=$title")
        PlaylistDetailActivity.start(home, identifier)
        val intent: Intent = shadowOf(home).nextStartedActivity
        val screen = driver.launch(intent) as PlaylistDetailActivity
        waitFor("the title") { driver.view<TextView>(screen, "title").text.toString() == "Walk" }
        return screen to identifier
    }

    /** A user who signed up before signs in through the REST API; returns the access token. */
    private fun token(number: String): String {
        return SignInDriver.signInOnServer(server, "+98$number", "u$number")
    }

    /** That user makes a playlist with these musics near me; returns its identifier. */
    private fun othersPlaylist(token: String, title: String, vararg musics: String): String {
        val identifier = Regex("\"identifier\"\\s*:\\s*\"(\\w+)\"").find(SignInDriver.call(server, "POST", "playlist", token,
            "title" to title, "lat" to "35.7", "lng" to "51.4"))!!.groupValues[1]
        for (m in musics) SignInDriver.call(server, "POST", "playlist/$identifier", token, "music" to "${server.url()}/files/$m.mp3", "title" to m)
        return identifier
    }

    /** The started SnapService plays the playlist with this title (the service as the system starts it). */
    private fun plays(title: String) {
        val started = generateSequence { shadowOf(driver.app).nextStartedService }.last()
        assertEquals(SnapService::class.java.name, started.component!!.className)
        assertEquals(title, snap.withIntent(started).startCommand(0, 1).get().title)
    }

    private inline fun <reified T : Fragment> sheet(screen: PlaylistDetailActivity): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun View.button(text: Int): View = touchables.first { (it as? TextView)?.text == context.getString(text) }

    @Test
    fun openAndPlay() {
        val (screen, walk) = openNewPlaylist("9121230004")
        waitFor("the hub") { screen.sessionManager.isConnected }
        driver.view<View>(screen, "background").performClick()
        waitFor("joined") { screen.isJoined }
        plays("Walk")
        // the service follows the Snapcast server
        waitFor("the Snapcast server") { snapcast.connections() == 1 }
        // paused, then opened again (as Home's bar opens it): the screen leaves it paused
        snap.get().pause()
        PlaylistDetailActivity.start(screen, walk)
        val again = driver.launch(shadowOf(screen).nextStartedActivity) as PlaylistDetailActivity
        waitFor("Walk shown again") { again.isInitialized && again.snapService != null }
        assertFalse(snap.get().isPlaying)
        snap.get().resume()
        // another playlist while this one plays: play asks first, then switches to it
        val jam = othersPlaylist(token("9121230014"), "Jam", "Groove")
        PlaylistDetailActivity.start(screen, jam)
        val other = driver.launch(shadowOf(screen).nextStartedActivity) as PlaylistDetailActivity
        waitFor("Jam") { driver.view<TextView>(other, "title").text.toString() == "Jam" }
        val row = driver.await("its music") { other.binding.musicsRv.run { measure(0, 0); layout(0, 0, 1000, 1000); findViewHolderForAdapterPosition(0) } }
        assertEquals(View.GONE, (row as app.ui.feed.PlaylistMusicAdapter.PlaylistMusicViewHolder).getBinding().actionButton.visibility)  // no remove on another's playlist
        driver.view<View>(other, "background").performClick(); driver.idle()
        assertFalse(other.isJoined)
        sheet<ConfirmDialogFragment>(other).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("joined Jam") { other.isJoined }
        plays("Jam")
        // Home's now-playing bar: playing X by Y; a tap opens the playlist; share as QR; mute; stop leaves the playlist
        val home = driver.launch(Intent(driver.app, HomeActivity::class.java)) as HomeActivity
        val bar = home.binding.snapView
        waitFor("the bar") { bar.binding.titleText.text.startsWith("Playing Jam by") && bar.visibility == View.VISIBLE }
        bar.binding.root.performClick()
        assertEquals(jam, shadowOf(home).nextStartedActivity.getStringExtra("playlist_identifier"))
        bar.binding.closeButton.performClick(); driver.idle()
        val qr = home.supportFragmentManager.fragments.filterIsInstance<QrCodeDialogFragment>().single()
        assertEquals(server.url() + "/playlist?identifier=$jam", qr.url)
        (qr.binding.closeButton as View).performClick(); driver.idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is QrCodeDialogFragment })
        shadowOf(driver.app).clearStartedServices()
        bar.binding.actionButton.performClick()
        snap.withIntent(shadowOf(driver.app).nextStartedService.also { assertEquals("ACTION_MUTE", it.action) }).startCommand(0, 2)
        assertTrue(snap.get().muted)
        bar.binding.showButton.performClick()
        waitFor("left") { !other.isJoined }
        assertEquals(View.GONE, bar.visibility)
    }

    /** The owner's menu: edit (an empty name is refused) renames it on the server and on the screen, fix says it is done, then delete after confirming closes it. */
    @Test
    fun ownerMenu() {
        // a music whose file the server lost: fix drops it
        val (screen, identifier) = openNewPlaylist("9121230005", "Lost")
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_edit_playlist).performClick(); driver.idle()
        var edit = sheet<UpdatePlaylistDialog>(screen)
        edit.requireView().findViewById<View>(R.id.update_button)!!.performClick(); driver.idle()
        assertEquals(screen.getString(R.string.playlist_name_required), ShadowToast.getTextOfLatestToast())
        // the map type toggles (satellite), close hides the dialog
        edit.binding.editLocationButton.performClick()
        assertEquals(2, edit.mMap.mapType)
        edit.binding.closeButton.performClick(); driver.idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is UpdatePlaylistDialog })
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_edit_playlist).performClick(); driver.idle()
        edit = sheet<UpdatePlaylistDialog>(screen)
        edit.requireView().findViewById<EditText>(R.id.name_input)!!.setText("Run")
        edit.requireView().findViewById<View>(R.id.update_button)!!.performClick()
        waitFor("the new title") { driver.view<TextView>(screen, "title").text.toString() == "Run" }
        assertTrue(api("GET", "playlist/$identifier").second.contains("\"Run\""))

        driver.view<View>(screen, "panel_header").performClick()
        assertEquals(View.VISIBLE, screen.binding.detailPanel.visibility)
        driver.view<View>(screen, "panel_header").performClick()
        assertEquals(View.GONE, screen.binding.detailPanel.visibility)
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_fix_playlist).performClick()
        waitFor("the fix") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.update_success_response) }
        assertTrue(api("GET", "playlist/$identifier").second.contains("\"musics\":[]"))
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_delete_playlist).performClick(); driver.idle()
        sheet<ConfirmDialogFragment>(screen).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("the screen closed") { screen.isFinishing }
        assertEquals(404, api("GET", "playlist/$identifier").first)
    }

    /** The owner removes a music after confirming: it leaves the list and the server's playlist; reaching the list's
     * end reloads it, showing a music added meanwhile; back closes. */
    @Test
    fun removeMusic() {
        val (screen, identifier) = openNewPlaylist("9121230006", *Array(9) { "Song$it" })
        val list = screen.binding.musicsRv
        val lay = { list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 400) }
        waitFor("the musics") { lay(); list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.music_action)!!.performClick(); driver.idle()
        sheet<ConfirmDialogFragment>(screen).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("removed") { lay(); screen.mAdapter.musics.size == 8 }
        assertFalse(api("GET", "playlist/$identifier").second.contains("Song0"))
        api("POST", "playlist/$identifier", "music=${server.url()}/files/Late.mp3&title=Late")
        repeat(100) { list.scrollBy(0, 20) }
        waitFor("the reload") { lay(); screen.mAdapter.musics.last().title == "Late" }
        driver.view<View>(screen, "back").performClick()
        assertTrue(screen.isFinishing)
    }

    /** The owner adds a music: the audio permission is asked, the picked file is uploaded (FilesApi.uploadMusic) and
     * added (PlaylistApi.insertMusic); add is refused while an upload runs. The menu's edit keeps it listed; then
     * removing it empties the list. */
    @Test
    fun addMusic() {
        val (screen, identifier) = openNewPlaylist("9121230009")
        waitFor("the owner's add") { screen.binding.addBtn.visibility == View.VISIBLE }
        screen.binding.addBtn.performClick()
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        screen.onRequestPermissionsResult(PlaylistDetailActivity.REQUEST_CODE, arrayOf(Manifest.permission.READ_MEDIA_AUDIO), intArrayOf(0))
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals("audio/*", picker.intent.type)
        val song = File(driver.app.cacheDir, "Rain.mp3").apply { writeBytes(ByteArray(4096)) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(song)))
        screen.binding.addBtn.performClick()
        assertEquals(screen.getString(R.string.upload_in_progress_wait), ShadowToast.getTextOfLatestToast())
        waitFor("the music on the server") { api("GET", "playlist/$identifier").second.contains("Rain") }
        val list = screen.binding.musicsRv
        waitFor("the uploaded music listed") { list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            !screen.viewModel.isUploading && list.childCount == 1 && screen.mAdapter.musics.single().isComplete }
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_edit_playlist).performClick(); driver.idle()
        val edit = sheet<UpdatePlaylistDialog>(screen)
        edit.requireView().findViewById<EditText>(R.id.name_input)!!.setText("Run")
        edit.requireView().findViewById<View>(R.id.update_button)!!.performClick()
        waitFor("the new title") { driver.view<TextView>(screen, "title").text.toString() == "Run" }
        assertEquals(listOf("Rain.mp3"), screen.mAdapter.musics.map { it.title })
        waitFor("its row redrawn") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.music_action)!!.performClick(); driver.idle()
        sheet<ConfirmDialogFragment>(screen).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("removed") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 0 }
        assertTrue(api("GET", "playlist/$identifier").second.contains("\"musics\":[]"))
    }

    /** A playlist link on Home opens the preview: owner, title, count and the first four musics; options plays it in
     * its detail screen, which joins it, starts the player and closes (auto_play_and_finish). Its Back closes it and Home stays. */
    @Test
    fun previewSheet() {
        val mix = othersPlaylist(token("9121230012"), "Mix", "A", "B", "C", "D", "E")
        driver.launch(driver.signIn("9121230013"))
        fun open(): Pair<HomeActivity, DialogTransaction> {
            val home = driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("yedegar://playlist?identifier=$mix"), driver.app,
                HomeActivity::class.java)) as HomeActivity
            val preview = home.supportFragmentManager.findFragmentByTag(DialogTransaction::class.java.name) as DialogTransaction
            waitFor("the preview") { preview.binding.titleText.text.toString() == "Mix" }
            return home to preview
        }
        open().let { (home, preview) ->
            assertEquals("Playlist by u9121230012", preview.binding.ownerText.text.toString())
            assertEquals("5 Musics", preview.binding.musicCountText.text.toString())
            assertEquals(listOf("A", "B", "C", "D"), preview.mAdapter.musics.map { it.title })
            preview.binding.backButton.performClick()
            waitFor("the preview closed") { !preview.isAdded && !home.isFinishing }
        }
        val (home, preview) = open()
        preview.binding.optionsButton.performClick()
        val open = driver.next(home)
        assertTrue(open.getBooleanExtra("auto_play_and_finish", false))
        val screen = driver.launch(open) as PlaylistDetailActivity
        waitFor("joined and closed") { screen.isFinishing }
        plays("Mix")
    }

    /** A user on the map listening to a playlist: his marker opens his sheet; the avatar opens his profile (with the
     * playlist), the action joins his playlist (auto-play). */
    @Test
    fun listeningUserSheet() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = driver.app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationService.isServiceAlive = false
        val home = driver.launch(driver.signIn("9121230015")) as HomeActivity
        // my place goes to the hub through the location service
        val started = generateSequence { shadowOf(driver.app).nextStartedService }.first { it.component?.className == LocationService::class.java.name }
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        waitFor("the hub") { ShadowLog.getLogsForTag("SignalRClient").any { it.msg == "authorized: true" } }
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.7; longitude = 51.4; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        // another user's app listens to his playlist next to me
        val dj = token("9121230016")
        val party = othersPlaylist(dj, "Party")
        val hub = OkHttpClient().newWebSocket(Request.Builder().url(server.url().replace("http", "ws") + "/hub").build(), object : WebSocketListener() {})
        for (call in listOf("\"protocol\":\"json\",\"version\":1", "\"type\":1,\"target\":\"authorize\",\"arguments\":[{\"token\":\"$dj\"}]",
                "\"type\":1,\"target\":\"joinPlaylist\",\"arguments\":[\"$party\"]",
                "\"type\":1,\"target\":\"updateLocationOnMap\",\"arguments\":[{\"lat\":35.7003,\"lng\":51.4003}]")) hub.send("{$call}\u001e")
        var marker: Marker? = null
        waitFor("his marker") { marker = runCatching { home.mMap.markers }.getOrNull()?.firstOrNull { (it.tag as? MapMarkerInfo)?.userPlaylistIdentifier == party }; marker != null }
        home.mMap.clickMarker(marker!!)
        var shown: UserProfileSheet? = null
        val sheet = { var s: UserProfileSheet? = null
            waitFor("his sheet") { s = home.supportFragmentManager.findFragmentByTag("UserListeningPlaylistDialog") as UserProfileSheet?
                s != null && s !== shown && s!!.binding != null }; shown = s; s!! }
        assertEquals("Listening to playlist \"Party\"", sheet().binding.playlistText.text.toString())
        shown!!.binding.actionButton.performClick()
        val join = driver.next(home)
        assertEquals(party, join.getStringExtra("playlist_identifier"))
        assertTrue(join.getBooleanExtra("auto_play_and_finish", false))
        home.mMap.clickMarker(marker!!)
        sheet().binding.avatarImage.performClick()
        val profile = driver.next(home)
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(party, profile.getStringExtra("playlist_identifier"))
        hub.close(1000, null)
    }

    /** Another user's profile lists his playlists (UserApi.getUserPlaylists); one opens its detail; close hides the sheet. */
    @Test
    fun userPlaylists() {
        val (owner, identifier) = openNewPlaylist("9121230007")
        val ownerId = runBlocking { UserInfoDatastore(driver.app).userId.first() }
        owner.finish()
        val me = SignInDriver(server)
        me.launch(me.signIn("9121230008"))
        val profile = me.launch(Intent(me.app, UserProfileActivity::class.java).putExtra("user_id", ownerId)) as UserProfileActivity
        val header = profile.binding.postsRecycler
        waitFor("the header") { header.measure(0, 0); header.layout(0, 0, 1080, 1920); header.findViewHolderForAdapterPosition(0) != null }
        val sheet = { me.view<View>(profile, "playlists_button").performClick(); me.idle()
            profile.supportFragmentManager.fragments.filterIsInstance<UserPlaylistsBottomSheet>().single().requireView() }
        val list = sheet().findViewById<RecyclerView>(R.id.playlists_list)!!
        waitFor("his playlist") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        list.getChildAt(0).performClick()
        val opened = me.next(profile)
        assertEquals(PlaylistDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(identifier, opened.getStringExtra("playlist_identifier"))
        sheet().findViewById<View>(R.id.close_button)!!.performClick(); me.idle()
        assertTrue(profile.supportFragmentManager.fragments.none { it is UserPlaylistsBottomSheet })
    }
}
