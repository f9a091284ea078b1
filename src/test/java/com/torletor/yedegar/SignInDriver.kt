package com.torletor.yedegar

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Drives the app from its manifest's launcher through sign-in against the stand-in server, through the
 * screens' views. Each screen reached is passed to onScreen; screens lists their class names.
 */
class SignInDriver(private val server: StubServer, private val onScreen: (Activity) -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    val screens = mutableListOf<String>()

    init {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // the system's binding to SnapService (Home and the playlist bind it), as Robolectric hands it out
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SnapService::class.java),
            SnapService.LocalBinder(Robolectric.buildService(SnapService::class.java).create().get()))
        // The datastores outlive one test in the test JVM: every run begins signed out.
        runBlocking {
            UserInfoDatastore(app).clearData()
            AppSettingDatastore(app).setIsLoggedIn(false)
        }
    }

    /** The launcher activity of the manifest, started as the system would. */
    fun start(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        screens += type.simpleName
        onScreen(activity)
        return activity
    }

    /** The next screen the activity starts; background work (Dispatchers.IO, the server) is waited for. */
    fun next(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            val intent = shadowOf(from).nextStartedActivity
            if (intent?.component != null) return intent
            Thread.sleep(25)
        }
        throw AssertionError("no screen came after ${from.javaClass.simpleName}")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits, running the main looper, until get gives a value, and returns it. */
    fun <T> await(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /** The signed-in user's access token, as the app keeps it. */
    fun accessToken(): String = runBlocking { UserInfoDatastore(app).accessToken.first() }

    /**
     * Idles the main looper until the condition holds (background work and the server answer meanwhile); the
     * app's clock moves on with each pause (unless moveClock is false), so its delays (the search box's debounce)
     * run out as on a device.
     */
    fun until(what: String, moveClock: Boolean = true, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            if (moveClock) shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS) else idle()
            Thread.sleep(25)
        }
    }

    fun <T : View> view(activity: Activity, id: String): T =
        activity.findViewById<T>(app.resources.getIdentifier(id, "id", app.packageName))!!

    /** From the launcher through phone, code and (for a new number) sign-up; returns the intent of the screen it ends on. */
    fun signIn(number: String, nickname: String = "Tester"): Intent {
        var intent = next(start())
        if (intent.component!!.className == HomeActivity::class.java.name) return intent
        var screen = launch(intent)
        val picker = view<CountryCodePicker>(screen, "country_code_picker")
        picker.setCountryForPhoneCode(98)
        val phone = picker.selectedCountryCodeWithPlus + number
        view<EditText>(screen, "phone_input").setText(number)
        view<View>(screen, "verify_button").performClick()
        screen = launch(next(screen))
        view<EditText>(screen, "otp_view").setText(server.codeFor(phone))
        intent = next(screen)
        if (intent.component!!.className == SetUserInfoActivity::class.java.name) {
            screen = launch(intent)
            view<EditText>(screen, "nickname_input").setText(nickname)
            view<View>(screen, "save_button").performClick()
            intent = next(screen)
        }
        return intent
    }

    fun isLoggedIn(): Boolean = runBlocking { AppSettingDatastore(app).isLoggedIn.first() }

    companion object {
        /** Ends a test with the app's settings stores free: a store runs each change on the thread that asked for it,
         * often the main one here, and a change still queued there when the test ends would hold its store for good. */
        fun settle() {
            val app = RuntimeEnvironment.getApplication()
            val done = CountDownLatch(1)
            thread { runBlocking { UserInfoDatastore(app).clearData(); AppSettingDatastore(app).setIsLoggedIn(false) }; done.countDown() }
            val deadline = System.currentTimeMillis() + 20_000
            while (!done.await(10, TimeUnit.MILLISECONDS)) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for the settings stores")
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Starts the stand-in server on a free port and points the app at it. */
        fun startServer(): StubServer = StubServer.start(0).also { System.setProperty("yedegar.server", it.url() + "/") }

        /** Makes an account for the number on the server, outside the app (a user who signed up before). */
        fun registerOnServer(server: StubServer, phone: String, username: String) {
            post(server, "sendCode", "phoneNumber" to phone)
            post(server, "verifyCode", "phoneNumber" to phone, "code" to server.codeFor(phone))
            post(server, "createUser", "phoneNumber" to phone, "username" to username, "nickname" to username,
                "isGhost" to "false", "points" to "50", "profilePicture" to "")
        }

        /** Makes the account as registerOnServer does, then signs it in through the REST API; returns its access token. */
        fun signInOnServer(server: StubServer, phone: String, username: String): String {
            registerOnServer(server, phone, username)
            post(server, "sendCode", "phoneNumber" to phone)
            return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(call(server, "POST", "verifyCode", null,
                "phoneNumber" to phone, "code" to server.codeFor(phone)))!!.groupValues[1]
        }

        private fun post(server: StubServer, path: String, vararg form: Pair<String, String>) {
            call(server, "POST", path, null, *form)
        }

        /** A call to the stand-in server's REST API from outside the app, as the token's holder if one is given; a
         * POST (or any call with a form) sends the form as its body. Returns the reply's body; a non-2xx throws. */
        fun call(server: StubServer, method: String, path: String, token: String?, vararg form: Pair<String, String>): String {
            val c = URI(server.url() + "/api/" + path).toURL().openConnection() as HttpURLConnection
            c.requestMethod = method
            if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
            if (form.isNotEmpty() || method == "POST") {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { out ->
                    out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
                }
            }
            return c.inputStream.bufferedReader().use { it.readText() }.also { c.disconnect() }
        }
    }
}
