package com.torletor.yedegar

import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity
import com.torletor.yedegar.ui.view.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Start and sign-in from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After fun settle() = SignInDriver.settle()

    @Test
    fun newNumberSignsUpAndLandsOnHome() {
        val driver = SignInDriver(server)
        val end = driver.signIn("9120000001", "New Tester")
        assertEquals(HOME, end.component!!.className)
        assertEquals(names(SplashActivity::class.java, PhoneVerifyActivity::class.java, CodeVerifyActivity::class.java, SetUserInfoActivity::class.java), driver.screens)
        assertTrue(driver.isLoggedIn())
    }

    @Test
    fun knownUserLandsOnHome() {
        SignInDriver.registerOnServer(server, "+989120000002", "known_user")
        val driver = SignInDriver(server)
        val end = driver.signIn("9120000002")
        assertEquals(HOME, end.component!!.className)
        assertEquals(names(SplashActivity::class.java, PhoneVerifyActivity::class.java, CodeVerifyActivity::class.java), driver.screens)
        assertTrue(driver.isLoggedIn())
    }

    @Test
    fun resendOnceTheTimerEndsSendsANewCodeThatSignsIn() {
        SignInDriver.registerOnServer(server, "+989120000004", "resend_user")
        lateinit var driver: SignInDriver
        driver = SignInDriver(server) { screen ->
            if (screen is CodeVerifyActivity) {
                shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
                assertEquals("00:00", screen.binding.timerText.text.toString())
                screen.binding.resendButton.performClick()
                driver.until("the timer restarted by the server's reply", moveClock = false) { !screen.timerExpired }
                assertEquals("01:00", screen.binding.timerText.text.toString())
            }
        }
        assertEquals(HOME, driver.signIn("9120000004").component!!.className)
    }

    @Test
    fun secondStartOfSignedInUserGoesToHome() {
        SignInDriver.registerOnServer(server, "+989120000003", "second_start")
        val driver = SignInDriver(server)
        driver.signIn("9120000003")
        val again = driver.next(driver.start())
        assertEquals(HOME, again.component!!.className)
    }

    @Test
    fun phoneCodeWithTheServerDownEndsTheSpinnerAndLetsTheUserTryAgain() {
        System.setProperty("yedegar.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")  // nothing listens
        try {
            val driver = SignInDriver(server)
            val screen = driver.launch(driver.next(driver.start())) as PhoneVerifyActivity
            driver.view<EditText>(screen, "phone_input").setText("9120000005")
            driver.view<View>(screen, "verify_button").performClick()
            assertEquals(View.VISIBLE, screen.binding.progressBar.visibility)
            driver.until("the failure's answer") { screen.binding.progressBar.visibility == View.GONE }
            assertTrue(screen.viewModel.canSubmit)
            assertEquals(null, shadowOf(screen).nextStartedActivity)
        } finally {
            System.setProperty("yedegar.server", server.url() + "/")
        }
    }

    companion object {
        lateinit var server: StubServer
        val HOME: String = HomeActivity::class.java.name

        fun names(vararg screens: Class<*>) = screens.map { it.simpleName }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SignInDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
