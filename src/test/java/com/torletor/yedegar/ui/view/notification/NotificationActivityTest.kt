package com.torletor.yedegar.ui.view.notification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From Home's notifications button: the sign-in shows as a "login on another device" row; back. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)

    /** Waits with the app's clock held, as these screens' timers expect. */
    private fun waitFor(what: String, done: () -> Boolean) = driver.until(what, moveClock = false, condition = done)


    @After fun stop() { SignInDriver.settle(); server.stop() }

    private fun call(method: String, path: String, token: String, vararg form: Pair<String, String>) =
        SignInDriver.call(server, method, path, token, *form)

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"?([^\",}]+)").find(json)!!.groupValues[1]

    /** Another user, signed up and signed in through the REST API; returns its token. */
    private fun other(phone: String): String {
        return SignInDriver.signInOnServer(server, phone, "other")
    }

    private fun openFromHome(number: String): NotificationActivity {
        val home = driver.launch(driver.signIn(number))
        driver.view<View>(home, "notifications_button").performClick()
        return driver.launch(driver.next(home)) as NotificationActivity
    }

    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString() ?: ""

    @Test
    fun notificationsFromHome() {
        SignInDriver.registerOnServer(server, "+989121230003", "tester3")
        val screen = openFromHome("9121230003")
        val list = driver.view<RecyclerView>(screen, "notifications_list")
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) { driver.idle(); Thread.sleep(50) }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(0))
        driver.view<View>(screen, "back_button").performClick()
        driver.idle()
        assertTrue(screen.isFinishing)
    }

    /** Another user comments on, rates my post, follows and rates me; a pull to refresh shows the five row types, each opening its post or profile. */
    @Test
    fun theFiveRowTypesShowAfterARefreshAndOpenTheirPostOrProfile() {
        SignInDriver.registerOnServer(server, "+989121230004", "tester4")
        val screen = openFromHome("9121230004")
        val list = driver.view<RecyclerView>(screen, "notifications_list")
        waitFor("login row") { list.adapter!!.itemCount == 1 }
        val mine = driver.accessToken()
        val me = field(call("GET", "auth/authorize", mine), "userId")
        val post = field(call("POST", "post", mine, "imageUrl" to "", "fromCamera" to "true", "lat" to "35.7", "lng" to "51.4",
            "body" to "hi", "canComment" to "true", "canRate" to "true"), "identifier")
        val token = other("+989121230006")
        call("POST", "post/$post/comments", token, "comment" to "nice")
        call("POST", "post/$post/rate", token, "rate" to "4")
        call("POST", "user/$me/follow", token)
        call("POST", "user/$me/rate", token, "rate" to "5")
        val swipe = driver.view<SwipeRefreshLayout>(screen, "swipe_refresh")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("five rows") { list.adapter!!.itemCount == 5 && !swipe.isRefreshing }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val expected = mapOf(2 to ("other: nice" to PostDetailActivity::class.java), 3 to ("other started following you" to UserProfileActivity::class.java),
            4 to ("other rated your post 4" to PostDetailActivity::class.java), 5 to ("other rated your profile 5" to ProfileActivity::class.java))
        for ((type, pair) in expected) {
            val row = (0 until 5).first { list.adapter!!.getItemViewType(it) == type }
            val item = list.findViewHolderForAdapterPosition(row)!!.itemView
            assertTrue(texts(item), pair.first in texts(item))
            item.performClick()
            val opened = driver.next(screen)
            assertEquals(pair.second.name, opened.component!!.className)
            if (pair.second == PostDetailActivity::class.java) assertTrue(post in opened.extras.toString())
        }
    }

    /** 21 comments and the sign-in fill more than the server's first page: scrolling down fetches the next. */
    @Test
    fun notificationsArePagedOnScroll() {
        SignInDriver.registerOnServer(server, "+989121230007", "tester7")
        val home = driver.launch(driver.signIn("9121230007"))
        val mine = driver.accessToken()
        val post = field(call("POST", "post", mine, "imageUrl" to "", "fromCamera" to "true", "lat" to "35.7", "lng" to "51.4",
            "body" to "hi", "canComment" to "true"), "identifier")
        val token = other("+989121230008")
        repeat(21) { call("POST", "post/$post/comments", token, "comment" to "c$it") }
        driver.view<View>(home, "notifications_button").performClick()
        val screen = driver.launch(driver.next(home)) as NotificationActivity
        val list = driver.view<RecyclerView>(screen, "notifications_list")
        waitFor("first page") { list.adapter!!.itemCount == 21 }
        waitFor("second page") { list.scrollBy(0, 10); list.adapter!!.itemCount == 22 }
    }

    /** The direct-messages screen as its code has it: Home's messages button opens it and its close button finishes it. */
    @Test
    fun directOpensAndCloses() {
        val home = driver.launch(driver.signIn("9121230014"))
        driver.view<View>(home, "messages_button").performClick()
        val direct = driver.launch(driver.next(home))
        assertEquals(com.torletor.yedegar.ui.view.direct.DirectActivity::class.java, direct.javaClass)
        driver.view<View>(direct, "backArrow").performClick()
        assertTrue(direct.isFinishing)
    }

    /** Settings' find-friends, without the contacts permission yet: its ConfirmSheet asks for it (PeopleTest goes on with it granted). */
    @Test
    fun settingsFindFriendsAsksForTheContactsPermission() {
        driver.signIn("9121230013")
        val settings = driver.launch(android.content.Intent(driver.app, com.torletor.yedegar.ui.view.setting.SettingActivity::class.java))
            as androidx.fragment.app.FragmentActivity
        driver.view<View>(settings, "find_friends").performClick()
        driver.idle()
        settings.supportFragmentManager.fragments.filterIsInstance<app.dialog.ConfirmSheet>().single().requireView()
            .findViewById<View>(driver.app.resources.getIdentifier("btnPositive", "id", driver.app.packageName))!!.performClick()
        assertEquals(android.Manifest.permission.READ_CONTACTS, shadowOf(settings).lastRequestedPermission.requestedPermissions.single())
    }
}
