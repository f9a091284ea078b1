package com.torletor.yedegar.ui.view.playlist

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogFragment
import app.playlist.UserPlaylistsBottomSheet
import app.sheets.ChoiceDialog
import appui.UpdatePlaylistDialog
import com.torletor.yedegar.R
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Snapcast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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
        // the playlist's player is this service: the binding hands it out
        shadowOf(driver.app).setComponentNameAndServiceForBindService(
            ComponentName(driver.app, SnapService::class.java), SnapService.LocalBinder(snap.get()))
    }


    private val snapcast = Snapcast.start(0).also { it.configure() }

    @After fun stop() { server.stop(); snapcast.stop() }

    /** A call to the server outside the app, as the signed-in user. */
    private fun api(method: String, path: String, form: String? = null): Pair<Int, String> {
        val token = runBlocking { UserInfoDatastore(driver.app).accessToken.first() }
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

    private inline fun <reified T : Fragment> sheet(screen: PlaylistDetailActivity): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun View.button(text: Int): View = touchables.first { (it as? TextView)?.text == context.getString(text) }

    @Test
    fun openAndPlay() {
        val (screen, identifier) = openNewPlaylist("9121230004")
        waitFor("the hub") { screen.sessionManager.isConnected }
        driver.view<android.view.View>(screen, "background").performClick()
        waitFor("joined") { screen.isJoined }
        val started = shadowOf(driver.app).nextStartedService
        assertEquals(SnapService::class.java.name, started.component!!.className)
        // the service as the system starts it: it plays the playlist and follows the Snapcast server
        val service = snap.withIntent(started).startCommand(0, 1).get()
        assertEquals(true, service.isPlaying)
        assertEquals("Walk", service.title)
        waitFor("the Snapcast server") { snapcast.connections() == 1 }
        // Home's now-playing bar: playing X by Y; a tap opens the playlist; mute; stop leaves the playlist
        val home = driver.launch(Intent(driver.app, HomeActivity::class.java)) as HomeActivity
        val bar = home.binding.snapView
        waitFor("the bar") { bar.binding.titleText.text.startsWith("Playing Walk by") && bar.visibility == View.VISIBLE }
        bar.binding.root.performClick()
        assertEquals(identifier, shadowOf(home).nextStartedActivity.getStringExtra("playlist_identifier"))
        shadowOf(driver.app).clearStartedServices()
        bar.binding.actionButton.performClick()
        snap.withIntent(shadowOf(driver.app).nextStartedService.also { assertEquals("ACTION_MUTE", it.action) }).startCommand(0, 2)
        assertTrue(service.muted)
        bar.binding.showButton.performClick()
        waitFor("left") { !screen.isJoined }
        assertEquals(View.GONE, bar.visibility)
    }

    /** The owner's menu: edit (an empty name is refused) renames it on the server and on the screen, fix, then delete after confirming closes it. */
    @Test
    fun ownerMenu() {
        // a music whose file the server lost: fix drops it
        val (screen, identifier) = openNewPlaylist("9121230005", "Lost")
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_edit_playlist).performClick(); driver.idle()
        val edit = sheet<UpdatePlaylistDialog>(screen)
        edit.requireView().findViewById<View>(R.id.update_button)!!.performClick(); driver.idle()
        assertEquals(screen.getString(R.string.playlist_name_required), ShadowToast.getTextOfLatestToast())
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
        waitFor("the fix") { api("GET", "playlist/$identifier").second.contains("\"musics\":[]") }
        driver.view<View>(screen, "menu").performClick(); driver.idle()
        sheet<ChoiceDialog>(screen).requireView().button(R.string.label_delete_playlist).performClick(); driver.idle()
        sheet<ConfirmDialogFragment>(screen).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("the screen closed") { screen.isFinishing }
        assertEquals(404, api("GET", "playlist/$identifier").first)
    }

    /** The owner removes a music after confirming: it leaves the list and the server's playlist; back closes. */
    @Test
    fun removeMusic() {
        val (screen, identifier) = openNewPlaylist("9121230006", "Song")
        val list = screen.binding.musicsRv
        waitFor("the music") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.music_action)!!.performClick(); driver.idle()
        sheet<ConfirmDialogFragment>(screen).requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor("removed") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 0 }
        assertTrue(api("GET", "playlist/$identifier").second.contains("\"musics\":[]"))
        driver.view<View>(screen, "back").performClick()
        assertTrue(screen.isFinishing)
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
