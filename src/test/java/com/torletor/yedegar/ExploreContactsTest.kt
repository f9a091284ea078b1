package com.torletor.yedegar

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.dialog.ConfirmSheet
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.explore.aroundposts.AroundPostsFragment
import app.feed.holder.PostViewHolder
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.ui.view.explore.ExploreActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import followings.FollowingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Explore's tabs and the contacts screen from a signed-in start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExploreContactsTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)

    @After fun stop() { SignInDriver.settle(); server.stop() }

    private fun call(method: String, path: String, token: String, vararg form: Pair<String, String>) =
        SignInDriver.call(server, method, path, token, *form)

    /** Signs a user up outside the app; returns its token. */
    private fun otherUser(phone: String, username: String): String {
        return SignInDriver.signInOnServer(server, phone, username)
    }

    private fun post(token: String, body: String) = call("POST", "post", token, "imageUrl" to "", "fromCamera" to "true",
        "lat" to "35.7", "lng" to "51.4", "body" to body)

    private fun userId(token: String) = Regex("\"id\"\\s*:\\s*(\\d+)").find(call("GET", "profile", token))!!.groupValues[1]


    private fun explore(): ExploreActivity = driver.launch(Intent(driver.app, ExploreActivity::class.java)) as ExploreActivity

    private fun rows(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Lays the list out on a phone's screen and scrolls it down until the second page has come. */
    private fun scrollForMore(list: RecyclerView) {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
        // half a row a step: the list asks for more when the fourth row from the end is the last one wholly shown
        driver.until("the second page") { list.scrollBy(0, list.getChildAt(0).height / 2); list.adapter!!.itemCount == 22 }
    }

    @Test
    fun aroundMeAsksForLocationThenPagesNearPostsFollowsAndOpensAProfile() {
        val other = otherUser("+989121300001", "near_poster")
        repeat(22) { post(other, "near by $it") }
        driver.signIn("9121300002", "Walker")
        runBlocking { AppSettingDatastore(driver.app).setLastLocation(null) }  // the datastore outlives other tests
        val first = explore()
        val prompt = first.supportFragmentManager.fragments.filterIsInstance<AroundPostsFragment>().single()
        driver.until("the turn-on-location prompt") { prompt.binding.shouldEnableLocation.visibility == android.view.View.VISIBLE }

        runBlocking { AppSettingDatastore(driver.app).setLastLocation("35.7,51.41") }
        val screen = explore()
        val around = screen.supportFragmentManager.fragments.filterIsInstance<AroundPostsFragment>().single()
        driver.until("the first page") { around.postsInfoAdapter.itemCount == 21 }
        scrollForMore(around.binding.recyclerView)
        val row = around.binding.recyclerView.let { it.getChildViewHolder(it.getChildAt(0)) } as PostViewHolder
        row.binding.followButton.performClick()
        driver.until("the follow on the server") { "near_poster" in call("GET", "profile/followings", driver.accessToken()) }
        row.binding.nicknameText.performClick()
        val profile = driver.next(screen)
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
    }

    @Test
    fun exploreTabsDoNotSwipeFollowingsPagesPostsOfPeopleIFollowThenSearchAndBack() {
        val other = otherUser("+989121300003", "followed_poster")
        repeat(22) { post(other, "for my followers $it") }
        driver.signIn("9121300004", "Fan")
        call("POST", "user/${userId(other)}/follow", driver.accessToken())
        val screen = explore()
        assertEquals(2, screen.getBinding().tabLayout.tabCount)
        assertFalse(screen.getBinding().viewPager.isUserInputEnabled)
        screen.getBinding().tabLayout.getTabAt(1)!!.select()
        driver.idle()
        rows(screen.getBinding().viewPager.getChildAt(0) as RecyclerView)
        driver.idle()
        val followings = screen.supportFragmentManager.fragments.filterIsInstance<FollowingsFragment>().single()
        driver.until("the followed user's posts") { followings.postsInfoAdapter.itemCount == 21 }
        scrollForMore(followings.binding.recyclerView)
        screen.getBinding().searchButton.performClick()
        assertEquals(ExploreSearchActivity::class.java.name, driver.next(screen).component!!.className)
        screen.getBinding().backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchAsksForContactsOnTheFirstVisitThenPagesOpensAProfileClearsAndGoesBack() {
        for (i in 1..22) SignInDriver.registerOnServer(server, "+98912140%04d".format(i), "pager_%02d".format(i))
        driver.signIn("9121300005", "Pager")
        runBlocking { AppSettingDatastore(driver.app).setImportContactsShown(false) }  // a first visit, whatever ran before
        val first = driver.launch(Intent(driver.app, ExploreSearchActivity::class.java)) as ExploreSearchActivity
        driver.until("the contacts prompt") { first.supportFragmentManager.fragments.any { it is ConfirmSheet } }
        val ask = first.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single()
        ask.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(first).lastRequestedPermission.requestedPermissions.single())
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        first.onRequestPermissionsResult(1542, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ContactActivity::class.java.name, driver.next(first).component!!.className)

        val search = driver.launch(Intent(driver.app, ExploreSearchActivity::class.java)) as ExploreSearchActivity
        driver.idle(); Thread.sleep(200); driver.idle()
        assertTrue(search.supportFragmentManager.fragments.none { it is ConfirmSheet })
        search.binding.searchInput.setText("pager_")
        driver.until("the first page") { search.mAdapter.itemCount == 21 }
        scrollForMore(search.binding.recycler)
        search.binding.recycler.getChildAt(0).performClick()
        assertEquals(UserProfileActivity::class.java.name, driver.next(search).component!!.className)
        search.binding.clear.performClick()
        assertEquals("", search.binding.searchInput.text.toString())
        driver.until("the cleared list") { search.mAdapter.itemCount == 0 }
        search.binding.back.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun contactsAskFirstCloseWhenDeclinedAndOpenSettingsWhenPermanentlyDenied() {
        driver.signIn("9121300006", "Shy")
        val declined = driver.launch(Intent(driver.app, ContactActivity::class.java)) as ContactActivity
        declined.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single().requireView().findViewById<View>(R.id.detailsBtn)!!.performClick()
        assertTrue(declined.isFinishing)
        val screen = driver.launch(Intent(driver.app, ContactActivity::class.java)) as ContactActivity
        val ask = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single()
        ask.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        screen.onWindowFocusChanged(true)  // the sheet is gone: the screen's window has the focus again
        driver.until("the permission request") { shadowOf(screen).lastRequestedPermission != null }
        screen.onRequestPermissionsResult(1542, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    /** A phone book the test changes while the contacts screen watches it. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        companion object { val rows = mutableListOf<Array<String>>() }
    }

    @Test
    fun contactsSendEachNumberOnceAndOnlyNewNumbersWhenThePhoneBookChangesOpenAProfileAndClose() {
        SignInDriver.registerOnServer(server, "+989121300007", "first_friend")
        SignInDriver.registerOnServer(server, "+989121300008", "new_friend")
        driver.signIn("9121300009", "Social")
        PhoneBook.rows.clear()
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val none = Robolectric.buildActivity(ContactActivity::class.java, Intent(driver.app, ContactActivity::class.java)).setup()
        driver.until("the empty state") { none.get().getBinding().emptyView.visibility == View.VISIBLE }
        assertTrue(none.get().findViewById<TextView>(R.id.empty_text)!!.run { isShown && text.toString() == none.get().getString(R.string.no_contacts_on_app) })
        none.destroy()
        PhoneBook.rows += arrayOf("First Friend", "+989121300007")
        PhoneBook.rows += arrayOf("Same Friend", "+989121300007")
        val screen = driver.launch(Intent(driver.app, ContactActivity::class.java)) as ContactActivity
        driver.until("the first sync") { screen.mAdapter.itemCount == 1 && !screen.viewModel.state.value.isLoading }
        assertEquals(View.GONE, screen.getBinding().emptyView.visibility)  // the empty state is not over the list
        assertEquals(listOf("+989121300007"), server.contactsSent())
        PhoneBook.rows += arrayOf("New Friend", "+989121300008")
        driver.app.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        driver.until("the new match") { screen.mAdapter.itemCount == 2 }
        assertEquals(listOf("+989121300008"), server.contactsSent())
        rows(screen.getBinding().contactsList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = driver.next(screen)
        assertEquals(UserProfileActivity::class.java.name, open.component!!.className)
        // following the friend on their profile marks the row, unfollowing unmarks it
        val friend = driver.launch(open) as UserProfileActivity
        val mark = { rows(screen.getBinding().contactsList).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.follow_tv)?.visibility }
        for ((button, shown) in listOf("follow_button" to View.VISIBLE, "unfollow_button" to View.GONE)) {
            driver.until("the $button") { rows(friend.binding.postsRecycler); runCatching { driver.view<View>(friend, button).isShown }.getOrDefault(false) }
            driver.view<View>(friend, button).performClick()
            driver.until("the row after $button") { mark() == shown }
        }
        screen.getBinding().button.performClick()
        assertTrue(screen.isFinishing)
    }
}
