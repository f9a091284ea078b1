package com.torletor.yedegar

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.content.Intent
import android.graphics.Bitmap
import java.io.File
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity
import com.torletor.yedegar.ui.view.explore.ExploreActivity
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity
import com.torletor.yedegar.ui.view.profile.ProfileActivity
import com.torletor.yedegar.ui.view.setting.SettingActivity
import com.torletor.yedegar.ui.view.splash.SplashActivity
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import app.playlists.PlaylistSheet
import com.torletor.yedegar.domain.model.Playlist
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.phoneinput.PhoneInputFragment
import app.dialog.ConfirmSheet
import app.dialog.UserProfileSheet
import com.torletor.yedegar.domain.model.UserProfile
import app.dialog.OptionsDialogFragment
import app.playlist.UserPlaylistsBottomSheet
import app.userlookup.UserProfileDialogFactory
import app.profile.rating.RateProfileFragment
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import stubserver.StubServer

/** Profiles, people, settings and explore, each from a signed-in start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    private fun signedIn(number: String, nickname: String): SignInDriver =
        SignInDriver(server).also { it.signIn(number, nickname) }

    private fun SignInDriver.open(type: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        launch(Intent(app, type).apply(extras))

    @After fun settle() = SignInDriver.settle()

    @Test
    fun profileShowsMyHeaderAndOpensFollowers() {
        val driver = signedIn("9121000001", "Profile Owner")
        val profile = driver.open(ProfileActivity::class.java) as ProfileActivity
        driver.until("my header") { profile.profileInfoAdapter.user != null }
        val list = profile.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Profile Owner", driver.view<TextView>(profile, "nickname").text.toString())
        driver.view<View>(profile, "followers_layout").performClick()
        val intent = driver.next(profile)
        assertEquals(UserListActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("list_type", -1))
        driver.view<View>(profile, "followings_layout").performClick()
        assertEquals(1, driver.next(profile).getIntExtra("list_type", -1))
        driver.view<View>(profile, "edit_button").performClick()
        assertEquals(EditProfileActivity::class.java.name, driver.next(profile).component!!.className)
        driver.view<View>(profile, "settings_button").performClick()
        assertEquals(SettingActivity::class.java.name, driver.next(profile).component!!.className)
        driver.view<View>(profile, "playlists_button").performClick()
        driver.idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is UserPlaylistsBottomSheet })
    }

    /** Calls the stand-in server's REST API as the signed-in user (what another device of mine would do). */
    private fun SignInDriver.rest(method: String, path: String, vararg form: Pair<String, String>) =
        SignInDriver.call(server, method, path, accessToken(), *form)

    @Test
    fun myPostsSwitchToListAndOpenRatersAndItsSheet() {
        val driver = signedIn("9121000012", "Poster")
        val id = Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"").find(driver.rest("POST", "post", "imageUrl" to "", "fromCamera" to "true",
            "lat" to "35.7", "lng" to "51.4", "body" to "my post", "canComment" to "true", "canRate" to "true"))!!.groupValues[1]
        driver.rest("POST", "post/$id/rate", "rate" to "5")
        val profile = driver.open(ProfileActivity::class.java) as ProfileActivity
        val list = profile.binding.recyclerView
        driver.until("my post") { profile.postsInfoAdapter.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image)!!.performClick()
        assertEquals(1, profile.gridLayoutManager.spanCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<View>(R.id.raters_button)!!.performClick()
        val raters = driver.launch(driver.next(profile)) as UserListActivity
        assertEquals(5, raters.intent.getIntExtra("list_type", -1))
        assertEquals(id, raters.intent.getStringExtra("identifier"))
        val rows = raters.binding.recyclerView
        driver.until("the rater") { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val byId = driver.launch(driver.next(raters)) as UserProfileActivity  // opened by the rater's user id
        driver.until("the profile by id") { byId.viewModel.isProfileSet() }
        assertEquals("Poster", byId.viewModel.userProfile.nickname)
        card.findViewById<View>(R.id.more_button)!!.performClick()
        driver.idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is app.ui.actions.PostMoreBottomSheet })
    }

    @Test
    fun emptyListsNameWhatIsEmptyAndWhose() {
        SignInDriver.registerOnServer(server, "+989121000091", "friendless_person")
        val driver = signedIn("9121000002", "Lonely")
        val other = Regex("\"userId\"\\s*:\\s*(\\d+)").find(driver.rest("GET", "explore/search?q=friendless_person"))!!.groupValues[1].toInt()
        for ((type, title, text) in listOf(Triple(0, R.string.follower, R.string.you_dont_have_any_followers),
                Triple(1, R.string.following, R.string.you_dont_follow_anyone),
                Triple(2, R.string.follower, R.string.this_user_doesnt_have_any_follower),
                Triple(3, R.string.following, R.string.this_user_doesnt_follow_anyone),
                Triple(4, R.string.label_blocked_users, R.string.no_blocked_users))) {
            val screen = driver.open(UserListActivity::class.java) { putExtra("list_type", type); putExtra("userId", other) } as UserListActivity
            driver.until("the empty state of list $type") { screen.binding.emptyStateView.visibility == View.VISIBLE }
            assertEquals(screen.getString(title), screen.binding.title.text.toString())
            assertEquals(screen.getString(text), screen.binding.subtitle.text.toString())
        }
    }

    @Test
    fun settingsOpenBlockedUsersPagedAndSignOut() {
        for (i in 1..22) SignInDriver.registerOnServer(server, "+98912150%04d".format(i), "blockee_%02d".format(i))
        val driver = signedIn("9121000003", "Settler")
        for (id in Regex("\"userId\"\\s*:\\s*(\\d+)").findAll(driver.rest("GET", "explore/search?q=blockee_")).map { it.groupValues[1] })
            driver.rest("POST", "report/block", "userId" to id)
        val settings = driver.open(SettingActivity::class.java) as SettingActivity
        settings.binding.blockedUsers.performClick()
        val blocked = driver.launch(driver.next(settings)) as UserListActivity
        assertEquals(4, blocked.intent.getIntExtra("list_type", -1))
        val rows = blocked.binding.recyclerView
        driver.until("the first page") { rows.adapter!!.itemCount == 21 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 400)
        driver.until("the second page") { rows.scrollBy(0, 20); rows.adapter!!.itemCount == 22 }
        settings.binding.editProfile.performClick()
        assertEquals(EditProfileActivity::class.java.name, driver.next(settings).component!!.className)
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        settings.binding.contactsButton.performClick()
        driver.idle()
        val confirm = settings.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single()
        confirm.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(ContactActivity::class.java.name, driver.next(settings).component!!.className)
        settings.binding.backButton.performClick()
        assertTrue(settings.isFinishing)
        settings.binding.logoutButton.performClick()
        assertEquals(SplashActivity::class.java.name, driver.next(settings).component!!.className)
        assertFalse(driver.isLoggedIn())
    }

    @Test
    fun settingsOptionsSheetSignsOut() {
        val driver = signedIn("9121000011", "Leaver")
        val settings = driver.open(SettingActivity::class.java) as SettingActivity
        settings.binding.optionsButton.performClick()
        driver.idle()
        val options = settings.supportFragmentManager.fragments.filterIsInstance<OptionsDialogFragment>().single()
        options.requireView().findViewById<View>(R.id.second_action)!!.performClick()
        assertEquals(SplashActivity::class.java.name, driver.next(settings).component!!.className)
        assertFalse(driver.isLoggedIn())
    }

    @Test
    fun giftCardCodeIsCheckedAndRedeemed() {
        server.addGiftCard("GIFT123456", 25)
        val driver = signedIn("9121000007", "Gifted")
        // Home's profile button shows this sheet; any screen of the app hosts it the same way.
        val host = driver.open(ProfileActivity::class.java) as ProfileActivity
        val sheet = PhoneInputFragment()
        sheet.show(host.supportFragmentManager, "PhoneInputFragment")
        driver.idle()
        val before = runBlocking { UserInfoDatastore(driver.app).points.first() }
        sheet.getBinding().phoneInput.setText("GIFT")
        sheet.getBinding().sendButton.performClick()
        assertEquals(host.getString(R.string.code_must_be_10_characters), ShadowToast.getTextOfLatestToast())
        sheet.getBinding().phoneInput.setText("GIFT123456")
        sheet.getBinding().sendButton.performClick()
        driver.until("the new points") { runBlocking { UserInfoDatastore(driver.app).points.first() } == before + 25 }
        driver.until("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun userProfileFromSearchShowsHeaderAndFollows() {
        SignInDriver.registerOnServer(server, "+989121000096", "followable_person")
        val driver = signedIn("9121000008", "Follower")
        val profile = driver.userFromSearch("followable")
        assertEquals("followable_person", profile.viewModel.userProfile.username)
        // no posts: the title's spinner stops, "No posts yet" shows and the header's posts spinner stays hidden
        driver.until("the empty posts page") { profile.binding.loadingProgress.visibility == View.GONE && profile.binding.noMediaLayout.isShown }
        assertEquals(View.GONE, driver.view<View>(profile, "posts_progress").visibility)
        assertEquals(View.GONE, profile.binding.playlistToolbar.visibility)  // opened without a playlist: no listening bar, nor its buttons
        assertFalse(profile.binding.playPauseBtn.isShown || profile.binding.expandPlaylist.isShown || profile.binding.closePlaylist.isShown)
        val list = profile.binding.postsRecycler
        driver.view<View>(profile, "follow_button").performClick()
        driver.until("the unfollow button") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            driver.view<View>(profile, "unfollow_button").visibility == View.VISIBLE
        }
        driver.view<View>(profile, "followers_layout").performClick()
        val followers = driver.launch(driver.next(profile)) as UserListActivity
        assertEquals(2, followers.intent.getIntExtra("list_type", -1))
        val rows = followers.binding.recyclerView
        driver.until("me among the followers") { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(UserProfileActivity::class.java.name, driver.next(followers).component!!.className)
        driver.view<View>(profile, "unfollow_button").performClick()
        driver.until("the follow button again") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            driver.view<View>(profile, "follow_button").visibility == View.VISIBLE
        }
        driver.view<View>(profile, "followings_layout").performClick()
        assertEquals(3, driver.next(profile).getIntExtra("list_type", -1))
        // leaving a profile lets go of the player service it bound
        val unbound = shadowOf(driver.app).unboundServiceConnections.size
        Robolectric.buildActivity(UserProfileActivity::class.java, profile.intent).setup().destroy()
        assertEquals(unbound + 1, shadowOf(driver.app).unboundServiceConnections.size)
    }

    /** Finds the user through Explore's search and opens the profile, its header laid out. */
    private fun SignInDriver.userFromSearch(query: String): UserProfileActivity {
        val explore = open(ExploreActivity::class.java) as ExploreActivity
        explore.getBinding().searchButton.performClick()
        val search = launch(next(explore)) as ExploreSearchActivity
        view<EditText>(search, "search_input").setText(query)
        // the row of the user searched for (earlier results may still show while the new ones come)
        until("a search result") { search.mAdapter.differ.currentList.any { it.username.startsWith(query) } }
        val row = search.mAdapter.differ.currentList.indexOfFirst { it.username.startsWith(query) }
        val results = search.binding.recycler
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        results.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val profile = launch(next(search)) as UserProfileActivity
        val list = profile.binding.postsRecycler
        until("the header") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(0) != null }
        return profile
    }

    @Test
    fun ratersListPagesOnScroll() {
        val driver = signedIn("9121000019", "Popular")
        val id = Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"").find(driver.rest("POST", "post", "imageUrl" to "", "fromCamera" to "true",
            "lat" to "35.7", "lng" to "51.4", "body" to "rate me", "canComment" to "true", "canRate" to "true"))!!.groupValues[1]
        for (i in 1..22) {
            val phone = "+98912160%04d".format(i)
            SignInDriver.call(server, "POST", "sendCode", null, "phoneNumber" to phone)
            SignInDriver.call(server, "POST", "verifyCode", null, "phoneNumber" to phone, "code" to server.codeFor(phone))
            val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(SignInDriver.call(server, "POST", "createUser", null,
                "phoneNumber" to phone, "username" to "rater_%02d".format(i), "nickname" to "Rater $i", "isGhost" to "false",
                "points" to "50", "profilePicture" to ""))!!.groupValues[1]
            SignInDriver.call(server, "POST", "post/$id/rate", token, "rate" to "4")
        }
        val raters = driver.open(UserListActivity::class.java) { putExtra("list_type", 5); putExtra("identifier", id) } as UserListActivity
        val rows = raters.binding.recyclerView
        driver.until("the first page") { rows.adapter!!.itemCount == 21 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 400)
        driver.until("the second page") { rows.scrollBy(0, 20); rows.adapter!!.itemCount >= 22 }
        driver.idle(); Thread.sleep(300); driver.idle()
        assertEquals((1..22).map { "rater_%02d".format(it) }.toSet(), raters.raterAdapter.differ.currentList.map { it.username }.toSet())
        assertEquals(22, rows.adapter!!.itemCount)
    }

    @Test
    fun rateAProfileThenRemoveTheRate() {
        val theirs = SignInDriver.signInOnServer(server, "+989121000094", "rateable_person")
        SignInDriver.call(server, "POST", "playlist", theirs, "title" to "Their Songs", "lat" to "35.7", "lng" to "51.4")
        val driver = signedIn("9121000010", "Rater")
        val profile = driver.userFromSearch("rateable")
        driver.view<View>(profile, "rate").performClick()
        driver.idle()
        val sheet = profile.supportFragmentManager.findFragmentByTag("RateProfileFragment") as RateProfileFragment
        val bar = sheet.binding.ratingBar
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)  // the user's touch on the fourth star
        driver.until("my rate") { sheet.currentProfile!!.myProfileRate == 4 }
        assertTrue(bar.isIndicator)
        sheet.binding.rateContainer.performClick()
        assertEquals(profile.getString(R.string.profile_already_rated), ShadowToast.getTextOfLatestToast())
        sheet.binding.rateContainer.performLongClick()
        driver.until("the rate removed") { sheet.currentProfile!!.myProfileRate == 0 }
        assertFalse(bar.isIndicator)
        driver.view<View>(profile, "playlists_button").performClick()
        driver.idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is UserPlaylistsBottomSheet })
        // their playlists, still theirs (not mine) after a turn
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, profile.intent).setup()
        val header = screen.get().binding.postsRecycler
        driver.until("the header") { header.measure(0, 0); header.layout(0, 0, 1080, 1920); header.findViewHolderForAdapterPosition(0) != null }
        driver.view<View>(screen.get(), "playlists_button").performClick()
        val titles = { screen.get().supportFragmentManager.fragments.filterIsInstance<UserPlaylistsBottomSheet>().singleOrNull()?.adapter?.items?.map { it.title } }
        driver.until("their playlist") { driver.idle(); titles() == listOf("Their Songs") }
        screen.recreate()
        driver.until("their playlist after the turn") { driver.idle(); titles() == listOf("Their Songs") }
    }

    @Test
    fun giftPointsToAProfile() {
        SignInDriver.registerOnServer(server, "+989121000093", "gifted_person")
        server.addGiftCard("GIFT000042", 40)
        val driver = signedIn("9121000013", "Giver")
        val mine = Regex("\"newPoints\"\\s*:\\s*(\\d+)").find(driver.rest("POST", "financial/consumeGiftCard", "code" to "GIFT000042"))!!
            .groupValues[1].toInt()
        val profile = driver.userFromSearch("gifted")
        driver.view<View>(profile, "gift_button").performClick()
        driver.idle()
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<UserProfileDialogFactory>().single()
        for (wrong in listOf("", "0", "1a")) {
            sheet.getBinding().input.setText(wrong)
            sheet.getBinding().firstAction.performClick()
            assertEquals(profile.getString(R.string.id_not_valid), ShadowToast.getTextOfLatestToast())
        }
        sheet.getBinding().input.setText("15")
        sheet.getBinding().firstAction.performClick()
        driver.until("the sheet to close") { !sheet.isAdded }
        assertEquals("${mine - 15} MEM", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listeningBarOnAProfileOpenedFromTheListeningSheet() {
        SignInDriver.registerOnServer(server, "+989121000092", "listening_person")
        val driver = signedIn("9121000014", "Listener")
        val id = Regex("\"userId\"\\s*:\\s*(\\d+)").find(driver.rest("GET", "explore/search?q=listening_person"))!!.groupValues[1].toInt()
        // Home's map shows this sheet for a user marker with a playlist (HomeActivityTest); any screen hosts it the same way.
        val host = driver.open(ProfileActivity::class.java) as ProfileActivity
        val user = UserProfile(id, "listening_person", "listening_person", "", 0f, 0, "", "", 0, 0, 0, 0, "")
        UserProfileSheet(user, "pl-1", "Road Songs", { _: Any? -> null }).show(host.supportFragmentManager, "UserListeningPlaylistDialog")
        driver.idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<UserProfileSheet>().single()
        sheet.binding.usernameText.performClick()
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, driver.next(host)).setup()
        val profile = screen.get()
        val bar = profile.binding
        driver.until("the listening bar") { bar.playlistToolbar.visibility == View.VISIBLE }
        assertEquals("Listening to: Road Songs", bar.playlistTitle.text.toString())
        assertTrue(bar.playPauseBtn.isShown && bar.expandPlaylist.isShown && bar.closePlaylist.isShown)  // the bar's buttons are in the bar
        bar.playPauseBtn.performClick()
        assertTrue(profile.snapService!!.isPlaying)
        bar.playPauseBtn.performClick()
        assertFalse(profile.snapService!!.isPlaying)
        // a turn with the songs sheet open: the re-created sheet goes rather than crash, and the bar is back
        profile.snapService!!.currentPlaylist = Playlist("pl-1", 35.7, 51.4, "Road Songs", user, emptyList())  // as a started playlist leaves it
        bar.expandPlaylist.performClick(); driver.idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is PlaylistSheet })
        val turned = screen.recreate().get().binding
        driver.until("the bar after the turn") { driver.idle(); turned.playlistToolbar.visibility == View.VISIBLE && screen.get().supportFragmentManager.fragments.none { it is PlaylistSheet } }
        turned.closePlaylist.performClick()
        assertEquals(View.GONE, turned.playlistToolbar.visibility)
        assertFalse(turned.playPauseBtn.isShown || turned.expandPlaylist.isShown || turned.closePlaylist.isShown)
    }

    @Test
    fun editProfileChecksTheUsernameAndSaves() {
        SignInDriver.registerOnServer(server, "+989121000095", "taken_name")
        val driver = signedIn("9121000009", "Editor")
        val renamed = driver.open(EditProfileActivity::class.java) as EditProfileActivity
        driver.until("my data") { renamed.binding.nicknameInput.text.toString() == "Editor" }
        val mine = renamed.binding.usernameInput.text.toString()  // the sign-up's generated name, in mixed case
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))  // a pause: the username field's 500 ms check wait runs out
        renamed.binding.nicknameInput.setText("Renamed")
        renamed.binding.saveButton.performClick()
        driver.until("the nickname-only save") { renamed.isFinishing }
        assertTrue(driver.rest("GET", "profile").contains("\"Renamed\""))
        val edit = driver.open(EditProfileActivity::class.java) as EditProfileActivity
        val b = edit.binding
        driver.until("my data") { b.nicknameInput.text.toString() == "Renamed" }
        b.usernameInput.setText("")
        b.saveButton.performClick()
        assertEquals(edit.getString(R.string.id_is_required), ShadowToast.getTextOfLatestToast())
        b.usernameInput.setText("ab")
        b.saveButton.performClick()
        assertEquals(edit.getString(R.string.long_4_required), ShadowToast.getTextOfLatestToast())
        b.usernameInput.setText(mine.lowercase())
        driver.until("my own name free") { b.ivUsernameAvailable.visibility == View.VISIBLE }
        b.usernameInput.setText("Taken_Name")
        driver.until("the taken mark") { b.tvUsernameError.visibility == View.VISIBLE }
        b.saveButton.performClick()
        driver.idle()
        assertEquals(View.GONE, b.progressBar.visibility)
        assertFalse(edit.isFinishing)
        b.usernameInput.setText("fresh_name")
        driver.until("the free mark") { b.ivUsernameAvailable.visibility == View.VISIBLE }
        b.nicknameInput.setText("Edited")
        b.profileImage.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        val picture = File(driver.app.cacheDir, "me.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        b.saveButton.performClick()
        driver.until("the save") { edit.isFinishing }
        val store = UserInfoDatastore(driver.app)
        assertEquals("fresh_name", runBlocking { store.username.first() })
        assertEquals("Edited", runBlocking { store.nickName.first() })
        val uploaded = runBlocking { store.profilePicturePath.first() }
        assertTrue(uploaded.startsWith("http"))
        assertTrue(driver.rest("GET", "profile").contains(uploaded))
    }

    companion object {
        lateinit var server: StubServer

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
