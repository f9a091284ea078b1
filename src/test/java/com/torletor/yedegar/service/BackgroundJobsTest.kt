package com.torletor.yedegar.service

import android.app.NotificationManager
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
import org.robolectric.shadows.ShadowToast
import android.location.Location
import android.location.LocationManager
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The hub client from Home's start, and a push as the host delivers it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)

    /** Waits with the app's clock held, as these screens' timers expect. */
    private fun waitFor(what: String, done: () -> Boolean) = driver.until(what, moveClock = false, condition = done)


    private val services = mutableListOf<org.robolectric.android.controller.ServiceController<LocationService>>()

    /** A location service left running keeps its timers posting into the next test (nor may its flag stay up). */
    @After fun stop() { SignInDriver.settle(); services.forEach { it.destroy() }; LocationService.isServiceAlive = false; server.stop() }

    /** A REST call to the stand-in server: a form POST when form is given, else a GET. */
    private fun api(path: String, token: String, vararg form: Pair<String, String>) =
        SignInDriver.call(server, if (form.isEmpty()) "GET" else "POST", path, token, *form)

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
    fun theHubClientReconnectsAfterTheHubGoesAwayOrReportsAnError() {
        val client = (driver.launch(driver.signIn("9121230010")) as HomeActivity).signalRClient
        fun authorized() = ShadowLog.getLogsForTag("SignalRClient").count { it.msg == "authorized: true" }
        waitFor("authorized") { authorized() == 1 }
        server.dropHubClients()
        waitFor("authorized again") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); authorized() == 2 }
        assertEquals(HubConnectionState.CONNECTED, client.hubConnection!!.connectionState)
        server.sendHubError(500, "restarting")  // an error from the hub: the client drops its connection and connects anew
        waitFor("authorized after the error") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); authorized() >= 3 }
        waitFor("connected") { client.hubConnection?.connectionState == HubConnectionState.CONNECTED }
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
        val controller = Robolectric.buildService(LocationService::class.java).create().also { services += it }
        val nm = driver.app.getSystemService(NotificationManager::class.java)
        assertEquals("memorial_service_notification", shadowOf(nm).getNotification(1477).channelId)
        waitFor("progress") { shadowOf(nm).getNotification(1477).extras.getString("android.text")?.startsWith("Distance:") == true }
        controller.withIntent(Intent("stop_memorial_service")).startCommand(0, 1)
        assertEquals(false, LocationService.isTracking)
        assertEquals("Waiting to resume...", shadowOf(nm).getNotification(1477).extras.getString("android.text"))
        controller.withIntent(Intent("resume_memorial_service")).startCommand(0, 2)
        assertEquals(true, LocationService.isTracking)
        waitFor("progress again") { shadowOf(nm).getNotification(1477).extras.getString("android.text")?.startsWith("Distance:") == true }
    }

    @Test
    fun aVerificationPushWhileHomeIsShownReplacesItsOwnNotificationAndToasts() {
        driver.launch(driver.signIn("9121230006"))
        val service = Robolectric.buildService(MyPushNotificationHandler::class.java).create().get()
        for (code in listOf("one", "two")) service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "100000000000")
            .putExtra("type", "verification_complete").putExtra("deepLink", "yedegar://verified").putExtra("title", "Verified").putExtra("body", code))
        val nm = driver.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("verification_channel", shown.channelId)
        assertEquals("two", shadowOf(nm).getNotification(2001).extras.getString("android.text"))
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals("yedegar://verified", opened.dataString)
        assertEquals("two", opened.getStringExtra("body"))
        driver.idle()
        assertEquals("Verified: two", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPushTokenIsStoredUnsent() {
        val settings = AppSettingDatastore(driver.app)
        runBlocking { settings.setFcmTokenSent(true) }
        val service = Robolectric.buildService(MyPushNotificationHandler::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        waitFor("stored token") { runBlocking { settings.fcmToken.first() == "token-2" && !settings.fcmTokenSent.first() } }
    }

    /** A previous run left 1,600 m walked; the restarted service restores it, a walking fix 20 m on is sent to the hub, answered with the nearest users for Home, and rewards 116 points,
     * then no more within the cooldown; stopped, it takes my point off the hub. */
    @Test
    fun theLocationServiceRestoresItsWalkSendsFixesAndRewardsAMile() {
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = driver.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val settings = AppSettingDatastore(driver.app)
        driver.launch(driver.signIn("9121230008"))
        waitFor("authorized") { ShadowLog.getLogsForTag("SignalRClient").any { it.msg == "authorized: true" } }
        runBlocking {
            settings.setAccumulatedDistance(1600f); settings.setLastRewardTimestamp(0L)
            settings.setLastRewardLatitude(35.7); settings.setLastRewardLongitude(51.4)
        }
        val service = Robolectric.buildService(LocationService::class.java).create().also { services += it }.get()
        waitFor("restored state") { service.isStateRestored }
        val token = driver.accessToken()
        val points = runBlocking { UserInfoDatastore(driver.app).points.first() }
        // another user already on the hub, near by: the hub answers my fix with him among the nearest users, and Home takes him
        SignInDriver.registerOnServer(server, "+989121230011", "walker")
        api("sendCode", "", "phoneNumber" to "+989121230011")
        val reply = api("verifyCode", "", "phoneNumber" to "+989121230011", "code" to server.codeFor("+989121230011")!!)
        val walker = com.microsoft.signalr.HubConnectionBuilder.create(server.url().replace("http", "ws") + "/hub").shouldSkipNegotiate(true)
            .withTransport(com.microsoft.signalr.TransportEnum.WEBSOCKETS).build()
        walker.start().blockingAwait()
        walker.send("authorize", mapOf("token" to Regex("\"token\"\\s*:\\s*\"([^\"]+)").find(reply)!!.groupValues[1]))
        walker.send("updateLocationOnMap", mapOf("lat" to 35.7001, "lng" to 51.4001))
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.70018; longitude = 51.4; speed = 1.4f })
        fun profile() = api("profile", token)
        waitFor("fix on the hub and points") { "35.70018,51.4" in profile() && "\"points\":${points + 116}" in profile() }
        waitFor("nearest user on Home") { ShadowLog.getLogsForTag("HomeActivity").any { it.msg.startsWith("Processing user 1/1: userId=2,") } }
        fun shown() = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).getNotification(1477).extras.getString("android.text")!!
        assertTrue(shown().contains("+116"))
        // within the 5-minute cooldown: a fix at 36 km/h counts nothing, walked segments count 50 m at most, and a mile more is not rewarded
        var lat = 35.71
        fun fix(speed: Float, n: Int) = shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = 51.4; this.speed = speed; elapsedRealtimeNanos = n * 2_000_000_000L })
        fix(10f, 1)
        repeat(33) { lat += 0.0005; fix(1.4f, it + 2) }
        waitFor("1,650 m counted, unrewarded") { shown().startsWith("Distance: 1,650 m") }
        assertTrue("\"points\":${points + 116}" in profile())
        // stopped from its notification, the service takes my point off the map: the walker sees me go offline
        val offline = java.util.concurrent.CompletableFuture<Int>()
        walker.on("userWentOffline", com.microsoft.signalr.Action1<Int> { offline.complete(it) }, Int::class.javaObjectType)
        services.last().withIntent(Intent("stop_memorial_service")).startCommand(0, 1)
        offline.get(10, java.util.concurrent.TimeUnit.SECONDS)
        walker.stop().blockingAwait()
    }

    @Test
    fun homeStopsAndStartsTheLocationServiceAsGpsGoesOffAndOn() {
        LocationService.isServiceAlive = false; LocationService.isTracking = false  // no service left by another test
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = driver.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        driver.launch(driver.signIn("9121230009"))
        val host = shadowOf(driver.app)
        while (host.nextStartedService != null) continue
        for (on in listOf(false, true)) {
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
            driver.app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
            driver.idle()
            val service = if (on) host.nextStartedService else host.nextStoppedService
            assertEquals(LocationService::class.java.name, service!!.component!!.className)
        }
    }

    @Test
    fun homeAsksToTurnLocationOnAndOpensTheSettingsResolution() {
        LocationService.isServiceAlive = false  // no service left by another test
        // the battery prompt of every third app open (the count outlives a test) would be queued ahead of this dialog
        shadowOf(driver.app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(driver.app.packageName, true)
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(driver.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, driver.signIn("9121230012")).setup()
        waitFor("location dialog") { controller.get().supportFragmentManager.fragments.any { it is app.dialog.EnableLocationDialog && it.view != null } }
        val home = controller.recreate().get()  // a turn of the screen: one prompt, the new Home's, acts on it
        fun prompts() = home.supportFragmentManager.fragments.filterIsInstance<app.dialog.EnableLocationDialog>()
        waitFor("location dialog again") { prompts().singleOrNull()?.let { it.view != null && it.viewModel != null } == true }
        prompts().single().requireView().findViewById<android.view.View>(driver.app.resources.getIdentifier("btnPositive", "id", driver.app.packageName))!!.performClick()
        waitFor("settings resolution") { shadowOf(home).lastIntentSenderRequest != null }
        waitFor("no prompt left") { prompts().isEmpty() }
    }

    /** Home counts each open; on a third one (here reached on a turn of the screen, which checks again) it asks to leave battery optimization, and the prompt's confirm opens its settings. */
    @Test
    fun everyThirdOpenHomeAsksToLeaveBatteryOptimization() {
        LocationService.isServiceAlive = true  // location is being tracked: Home asks nothing about it
        val settings = AppSettingDatastore(driver.app)
        val intent = driver.signIn("9121230014")
        val power = shadowOf(driver.app.getSystemService(android.os.PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(driver.app.packageName, true)  // no prompt on this open, whatever its count
        val before = runBlocking { settings.appOpensCount.first() }
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        waitFor("this open counted") { runBlocking { settings.appOpensCount.first() } == before + 1 }
        power.setIgnoringBatteryOptimizations(driver.app.packageName, false)
        runBlocking { while (settings.appOpensCount.first() % 3 != 0) settings.updateAppOpensCount() }
        val home = controller.recreate().get()
        fun prompt() = home.supportFragmentManager.fragments.filterIsInstance<app.dialog.TwoButtonDialog>().firstOrNull()
        waitFor("battery prompt") { prompt()?.view != null }
        prompt()!!.requireView().findViewById<android.view.View>(driver.app.resources.getIdentifier("btnNegative", "id", driver.app.packageName))!!.performClick()
        assertEquals(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        waitFor("prompt closed") { prompt() == null }
    }
}
