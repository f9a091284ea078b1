package com.torletor.yedegar.ui.view.playlist

import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.service.SnapService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Snapcast
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI

/** A playlist of mine opened as the app opens it: its title, then play joins it on the hub and starts SnapService,
 * which plays it through the Snapcast stand-in; stop leaves the playlist. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDetailActivityTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)
    private val snap = Robolectric.buildService(SnapService::class.java).create()

    init {
        // the playlist's player is this service: the binding hands it out
        shadowOf(driver.app).setComponentNameAndServiceForBindService(
            ComponentName(driver.app, SnapService::class.java), SnapService.LocalBinder(snap.get()))
    }


    private val snapcast = Snapcast.start(0).also { it.configure() }

    @After fun stop() { server.stop(); snapcast.stop() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            driver.idle(); Thread.sleep(50)
        }
    }

    @Test
    fun openAndPlay() {
        val home = driver.launch(driver.signIn("9121230004"))
        val token = runBlocking { UserInfoDatastore(driver.app).accessToken.first() }
        val c = URI(server.url() + "/api/playlist").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("title=Walk&lat=35.7&lng=51.4".toByteArray()) }
        val identifier = Regex("\"identifier\"\\s*:\\s*\"(\\w+)\"").find(c.inputStream.reader().readText())!!.groupValues[1]

        PlaylistDetailActivity.start(home, identifier)
        val intent: Intent = shadowOf(home).nextStartedActivity
        val screen = driver.launch(intent) as PlaylistDetailActivity
        waitFor("the title") { driver.view<TextView>(screen, "title").text.toString() == "Walk" }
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
        service.stopPlayer()
        waitFor("left") { !screen.isJoined }
    }
}
