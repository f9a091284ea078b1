package com.torletor.yedegar.ui.view.notification

import android.content.ComponentName
import android.view.View
import com.torletor.yedegar.service.SnapService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.torletor.yedegar.SignInDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From Home's notifications button: the sign-in shows as a "login on another device" row; back. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)


    @After fun stop() = server.stop()

    @Test
    fun notificationsFromHome() {
        SignInDriver.registerOnServer(server, "+989121230003", "tester3")
        val home = driver.launch(driver.signIn("9121230003"))
        driver.view<View>(home, "notifications_button").performClick()
        val screen = driver.launch(driver.next(home)) as NotificationActivity
        val list = driver.view<RecyclerView>(screen, "notifications_list")
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) { driver.idle(); Thread.sleep(50) }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(0))
        driver.view<View>(screen, "back_button").performClick()
        driver.idle()
        assertTrue(screen.isFinishing)
    }
}
