package com.torletor.yedegar.service

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import com.microsoft.signalr.HubConnectionState
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.ui.view.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The hub client from Home's start, and a push as the host delivers it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)

    init {
        // the system's binding to SnapService (Home and the playlist bind it), as Robolectric hands it out
        shadowOf(driver.app).setComponentNameAndServiceForBindService(ComponentName(driver.app, SnapService::class.java),
            SnapService.LocalBinder(Robolectric.buildService(SnapService::class.java).create().get()))
    }

    @After fun stop() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            driver.idle(); Thread.sleep(50)
        }
    }

    @Test
    fun homeConnectsToTheHubAndIsAuthorized() {
        val home = driver.launch(driver.signIn("9121230001")) as HomeActivity
        val client = home.signalRClient
        waitFor("authorized") { ShadowLog.getLogsForTag("SignalRClient").any { it.msg == "authorized: true" } }
        assertEquals(HubConnectionState.CONNECTED, client.hubConnection!!.connectionState)
        assertTrue(client.isConnected)
        waitFor("pong") { ShadowLog.getLogsForTag("SignalRClient").any { it.msg == "pong: true" } }
    }

    @Test
    fun aPushIsShownAndOpensHome() {
        driver.launch(driver.signIn("9121230002"))
        val service = Robolectric.buildService(MyPushNotificationHandler::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "100000000000").putExtra("title", "Hello").putExtra("body", "A comment"))
        val nm = driver.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("default_channel", shown.channelId)
        assertEquals("Hello", shown.extras.getString("android.title"))
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        assertEquals("yedegar://notification", opened.dataString)
    }

    @Test
    fun locationServiceShowsItsProgressAndStopsFromItsNotification() {
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        driver.launch(driver.signIn("9121230005"))
        val controller = Robolectric.buildService(LocationService::class.java).create()
        val nm = driver.app.getSystemService(NotificationManager::class.java)
        assertEquals("memorial_service_notification", shadowOf(nm).getNotification(1477).channelId)
        controller.withIntent(Intent("stop_memorial_service")).startCommand(0, 1)
        assertEquals(false, LocationService.isTracking)
        assertEquals("Waiting to resume...", shadowOf(nm).getNotification(1477).extras.getString("android.text"))
    }
}
