package com.torletor.yedegar.ui.view.post_detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.dispatch.RatingListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.SignInDriver
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity
import com.torletor.yedegar.ui.view.new_post.NewPostActivity
import com.torletor.yedegar.ui.view.posts_list.PostsListActivity
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The post screens, from Home as a signed-in user against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    private val server = SignInDriver.startServer()
    private val driver = SignInDriver(server)
    private val app = driver.app

    @After fun stop() { SignInDriver.settle(); server.stop() }

    private fun home(): Activity = driver.launch(driver.signIn("9121110001"))


    private fun call(method: String, path: String, token: String, vararg form: Pair<String, String>) =
        SignInDriver.call(server, method, path, token, *form)


    /** A post of the signed-in user, made through the REST API; open to comments and rates like the app's own new posts; returns its identifier. */
    private fun post(body: String): String = Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"").find(
        call("POST", "post", driver.accessToken(), "imageUrl" to "", "fromCamera" to "true", "lat" to "35.7", "lng" to "51.4", "body" to body,
            "canComment" to "true", "canRate" to "true")
    )!!.groupValues[1]

    @Test
    fun postDetailShowsRatesCommentsAndOpensTheEditorFromItsSheetThatMovesThePin() {
        val home = home()
        val id = post("hello post")
        PostDetailActivity.IntentLauncher.launch(home, id)
        val detail = driver.launch(driver.next(home)) as PostDetailActivity
        driver.await("post body") { detail.binding.bodyText.text.toString().takeIf { it == "hello post" } }
        detail.binding.commentInput.setText("nice")
        detail.binding.commentSend.performClick()
        driver.await("comment on the server") { call("GET", "post/$id/comments", driver.accessToken()).takeIf { "nice" in it } }
        val comments = detail.binding.commentsRecyclerView
        driver.await("my comment listed") { comments.adapter!!.itemCount.takeIf { it == 1 } }
        layOut(comments)
        tapShown(badge(comments, 0))
        confirm(detail)
        driver.await("comment deleted on the server") { call("GET", "post/$id/comments", driver.accessToken()).takeIf { "nice" !in it } }
        RatingListener(detail, detail.viewModel.post).onRatingChanged(4f)
        driver.await("locked rating bar") { detail.binding.ratingBar.isIndicator.takeIf { it } }
        driver.await("my rate listed") { detail.viewModel.post!!.myRate.takeIf { it == 4 } }
        driver.await("raters known") { detail.viewModel.post!!.raters.takeIf { it.isNotEmpty() } }
        detail.binding.rateCountText.performClick()
        val raters = driver.launch(driver.next(detail)) as com.torletor.yedegar.ui.view.user_list.UserListActivity
        driver.await("me among the raters") { raters.binding.recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        detail.binding.ratingArea.performLongClick()
        driver.await("rate removed on the server") { call("GET", "post/$id", driver.accessToken()).takeIf { Regex("\"myRate\"\\s*:\\s*0\\b").containsMatchIn(it) } }
        fun sheet(): app.ui.actions.PostMoreBottomSheet {
            detail.binding.optionsButton.performClick()
            driver.idle()
            return detail.supportFragmentManager.fragments.last() as app.ui.actions.PostMoreBottomSheet
        }
        sheet().binding.shareButton.performClick()
        assertTrue(sheet().binding.let { it.followButton.visibility == View.GONE && it.unfollowButton.visibility == View.GONE })
        val shared = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("post=$id"))
        tapShown(sheet().binding.profileButton)
        driver.idle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is profile.UserProfileDialog })
        tapShown(sheet().binding.editButton)
        val edit = driver.launch(driver.next(detail)) as EditPostActivity
        assertEquals("hello post", edit.binding.bodyInput.text.toString())
        edit.binding.canComment.isChecked = false
        // 2 km north: the pin stops about 500 m from the post
        edit.mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(com.google.android.gms.maps.model.LatLng(35.72, 51.4)))
        edit.binding.btnPublish.performClick()
        driver.await("edited post") { call("GET", "post/$id", driver.accessToken()).takeIf { Regex("\"canComment\"\\s*:\\s*false").containsMatchIn(it) && "35.7044" in it && "hello post" in it } }
        driver.await("editor closed") { edit.isFinishing.takeIf { it } }
    }

    @Test
    fun postDetailExplainsItself() {
        val home = home()
        val id = post("short-lived")
        PostDetailActivity.IntentLauncher.launch(home, id)
        val detail = driver.launch(driver.next(home)) as PostDetailActivity
        driver.await("post") { detail.viewModel.post }
        detail.binding.emojiButton.performClick()
        assertEquals(app.getString(2131952187), popup())
    }

    /** Reopened after the post changed on the server (edited, commented), PostDetail shows it as it now is, its rater once. */
    @Test
    fun postDetailReopenedShowsThePostAsTheServerNowHasIt() {
        val home = home()
        val id = post("before")
        call("POST", "post/$id/rate", driver.accessToken(), "rate" to "5")
        fun open() = run { PostDetailActivity.IntentLauncher.launch(home, id); Robolectric.buildActivity(PostDetailActivity::class.java, driver.next(home)).setup() }
        open().get().let { first ->
            driver.await("post") { first.viewModel.post }
            first.binding.backButton.performClick()
        }
        call("PUT", "post/$id", driver.accessToken(), "body" to "after")
        call("POST", "post/$id/comments", driver.accessToken(), "comment" to "first")
        val screen = open()
        val detail = screen.get()
        driver.await("the post as it now is") { detail.binding.bodyText.text.toString().takeIf { it == "after" } }
        assertEquals("1", detail.binding.commentsCountText.text.toString())
        assertEquals(View.VISIBLE, detail.binding.editedLabel.visibility)
        assertEquals(1, detail.viewModel.post!!.raters.size)
        // its raters' sheet, open in a turn, comes back with the rater
        detail.onPostLiked(detail.viewModel.post!!)
        driver.idle()
        val turned = screen.recreate().get()
        driver.await("the rater after the turn") {
            turned.supportFragmentManager.fragments.filterIsInstance<likers.LikersDialog>().singleOrNull()?.view
                ?.let { ((it as ScrollView).getChildAt(0) as ViewGroup).getChildAt(0) as? TextView }?.text?.takeIf { it.endsWith("\u2605".repeat(5)) }
        }
    }

    private fun popup() = shadowOf(app).latestPopupWindow!!.contentView.findViewById<TextView>(com.torletor.yedegar.R.id.popup_text)!!.text.toString()

    private fun badge(comments: androidx.recyclerview.widget.RecyclerView, row: Int) = comments.findViewHolderForAdapterPosition(row)!!.itemView
        .findViewById<View>(app.resources.getIdentifier("comment_owner_badge", "id", app.packageName))!!

    /** A tap on a row the sheet shows (a hidden row takes clicks here, where no finger could reach it). */
    private fun tapShown(row: View) {
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
    }

    private fun layOut(list: View, height: Int = 2000) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, height)
    }

    private fun confirm(screen: androidx.fragment.app.FragmentActivity) {
        driver.idle()
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<app.dialog.ConfirmDialogFragment>().last()
        confirm.requireView().findViewById<View>(app.resources.getIdentifier("confirm_button", "id", app.packageName))!!.performClick()
        driver.idle()
    }

    @Test
    fun postDetailWithoutAPostOrWithAClosedOneCloses() {
        val home = home()
        val bare = driver.launch(Intent(home, PostDetailActivity::class.java))
        assertTrue(bare.isFinishing)
        assertEquals(app.getString(2131951766), ShadowToast.getTextOfLatestToast())
        PostDetailActivity.IntentLauncher.launch(home, "no-such-post")
        val closed = driver.launch(driver.next(home))
        driver.await("closed") { closed.isFinishing.takeIf { it } }
        assertEquals(app.getString(com.torletor.yedegar.R.string.dlg_closed_post), ShadowToast.getTextOfLatestToast())
    }

    /** A post by another user, who signs up, posts through the REST API and comments on it; returns its identifier. */
    private fun otherPost(body: String): String {
        val phone = "+989121110002"
        val token = SignInDriver.signInOnServer(server, phone, "other")
        return Regex("\"identifier\"\\s*:\\s*\"([^\"]+)\"").find(call("POST", "post", token, "imageUrl" to "", "fromCamera" to "true",
            "lat" to "35.7", "lng" to "51.4", "body" to body, "canRate" to "true", "canComment" to "true"))!!.groupValues[1]
            .also { for (comment in listOf("theirs", "theirs too")) call("POST", "post/$it/comments", token, "comment" to comment) }
    }

    @Test
    fun commentingOnFollowingAndReportingAnotherUsersPostFromItsSheetWithARetry() {
        val home = home()
        PostDetailActivity.IntentLauncher.launch(home, otherPost("spam"))
        val detail = driver.launch(driver.next(home)) as PostDetailActivity
        driver.await("post") { detail.viewModel.post }
        val comments = detail.binding.commentsRecyclerView
        driver.await("their comments") { comments.adapter!!.itemCount.takeIf { it == 2 } }
        layOut(comments)
        assertEquals(View.GONE, badge(comments, 0).visibility)
        detail.binding.commentInput.setText("mine")
        detail.binding.commentSend.performClick()
        driver.await("my comment listed at once") { comments.adapter!!.itemCount.takeIf { it == 3 } }
        layOut(comments)
        val rows = (0..2).sortedByDescending { badge(comments, it).visibility == View.VISIBLE }  // mine first
        // one row on screen and none kept aside, as far down a long list: the row that showed mine is reused for theirs
        comments.setItemViewCacheSize(0)
        for (row in rows) {
            comments.scrollToPosition(row)
            layOut(comments, 10)
        }
        assertEquals(View.GONE, badge(comments, rows.last()).visibility)
        detail.binding.optionsButton.performClick()
        driver.idle()
        val more = detail.supportFragmentManager.fragments.last() as app.ui.actions.PostMoreBottomSheet
        assertTrue(more.binding.editButton.visibility == View.GONE && more.binding.profileButton.visibility == View.GONE)
        tapShown(more.binding.followButton)
        driver.await("followed on the server") { call("GET", "profile/followings", driver.accessToken()).takeIf { "\"other\"" in it } }
        detail.binding.optionsButton.performClick()
        driver.idle()
        server.failOnce("GET report/post")
        (detail.supportFragmentManager.fragments.last() as app.ui.actions.PostMoreBottomSheet).binding.blockButton.performClick()
        confirm(detail)
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<app.ui.binding.BaseBindingFragment>().last()
        driver.await("retry offered") { (sheet.binding.errorLayout.visibility == View.VISIBLE).takeIf { it } }
        sheet.binding.retryButton.performClick()
        val reasons = sheet.binding.reasonsList
        driver.await("reasons") { reasons.adapter!!.itemCount.takeIf { it > 0 } }
        layOut(reasons)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.binding.descriptionInput.setText("not a real place")
        sheet.binding.submitButton.performClick()
        driver.await("report sent") { (!sheet.isAdded).takeIf { it } }
        detail.binding.backButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun postsListShowsTheGroupFromTheTappedPostWithMyOwnerSheet() {
        val home = home()
        val first = post("one")
        val second = post("two")
        val list = driver.launch(Intent(home, PostsListActivity::class.java)
            .putExtra("identifiers", "$first,$second").putExtra("target_identifier", second)) as PostsListActivity
        val rows = driver.view<androidx.recyclerview.widget.RecyclerView>(list, "posts_list")
        driver.await("two rows") { rows.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(View.GONE, driver.view<View>(list, "progress_bar").visibility)
        fun sheet(): app.ui.actions.PostMoreBottomSheet {
            layOut(rows)
            (rows.findViewHolderForAdapterPosition(0) as app.feed.holder.PostViewHolder).binding.moreButton.performClick()
            driver.idle()
            return list.supportFragmentManager.fragments.last() as app.ui.actions.PostMoreBottomSheet
        }
        tapShown(sheet().binding.profileButton)
        driver.idle()
        assertTrue(list.supportFragmentManager.fragments.any { it is app.profile.ProfileBottomSheet })
    }

    @Test
    fun postsListRatesFollowsUnfollowsAndOpensAnotherUsersProfile() {
        val home = home()
        val theirs = otherPost("theirs")
        val list = driver.launch(Intent(home, PostsListActivity::class.java)
            .putExtra("identifiers", "${post("mine")},$theirs").putExtra("target_identifier", theirs)) as PostsListActivity
        val rows = driver.view<androidx.recyclerview.widget.RecyclerView>(list, "posts_list")
        driver.await("two rows") { rows.adapter!!.itemCount.takeIf { it == 2 } }
        fun row() = run { layOut(rows); (0..1).map { rows.findViewHolderForAdapterPosition(it) as app.feed.holder.PostViewHolder }
            .first { it.binding.nicknameText.text.toString() == "other" }.binding }
        row().ratingBar.onRatingBarChangeListener.onRatingChanged(row().ratingBar, 3f, true)
        driver.await("rated on the server") { call("GET", "post/$theirs", driver.accessToken()).takeIf { Regex("\"myRate\"\\s*:\\s*3").containsMatchIn(it) } }
        fun sheet() = run { row().moreButton.performClick(); driver.idle(); (list.supportFragmentManager.fragments.last() as app.ui.actions.PostMoreBottomSheet).binding }
        fun following() = "\"other\"" in call("GET", "profile/followings", driver.accessToken())
        tapShown(row().followButton)
        driver.await("followed from the card") { following().takeIf { it } }
        driver.await("card no longer offers follow") { (row().followButton.visibility == View.GONE).takeIf { it } }
        tapShown(sheet().unfollowButton)
        driver.await("unfollowed") { (!following()).takeIf { it } }
        driver.await("card offers follow again") { (row().followButton.visibility == View.VISIBLE).takeIf { it } }
        tapShown(sheet().followButton)
        driver.await("followed from the sheet") { following().takeIf { it } }
        row().nicknameText.performClick()
        assertEquals("UserProfileActivity", driver.next(list).component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun newPostUploadsThePhotoAndPlacesThePost() {
        val home = home()
        val screen = driver.launch(Intent(home, NewPostActivity::class.java).putExtra("photo_uri", photo().path)
            .putExtra("type", "DCIM").putExtra("lat", 35.7).putExtra("lng", 51.4)) as NewPostActivity
        driver.await("signed-in user read") { screen.viewModel.profile }
        assertEquals(View.GONE, screen.binding.price.visibility)
        screen.binding.anonymousInfo.performClick()
        assertEquals(app.getString(2131952103), popup())
        screen.binding.confidentialInfo.performClick()
        assertEquals(app.getString(com.torletor.yedegar.R.string.pr), popup())
        screen.binding.sendAnonymousInfo.performClick()
        assertEquals(app.getString(2131952106), popup())
        screen.binding.mapTypeButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, screen.mMap.mapType)
        screen.binding.inputDescription.setText("from the camera")
        screen.binding.locationInput.setText("north")
        screen.binding.locationInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(app.getString(2131951890), ShadowToast.getTextOfLatestToast())
        screen.binding.locationInput.setText("35.75,51.45")
        screen.binding.locationInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        screen.binding.submit.performClick()
        driver.await("posted") { screen.isFinishing.takeIf { it } }
        val mine = call("GET", "profile/posts", driver.accessToken())
        assertTrue("from the camera" in mine && "35.75" in mine)
    }

    private fun photo() = File(app.cacheDir, "new.jpg").also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun newPostFromTheGalleryShowsItsPricePlacesByMapTapOrMyLocationAndKeepsTheFlagsRules() {
        val home = home()
        val screen = driver.launch(Intent(home, NewPostActivity::class.java).putExtra("photo_uri", photo().path)
            .putExtra("type", "Pictures").putExtra("send_from_gallery_price", 10).putExtra("lat", 35.7).putExtra("lng", 51.4)) as NewPostActivity
        driver.await("signed-in user read") { screen.viewModel.profile }
        assertEquals(app.getString(com.torletor.yedegar.R.string.price_for_sending_a_picture, 10), screen.binding.price.text.toString())
        assertEquals(View.VISIBLE, screen.binding.price.visibility)
        val map = screen.mMap
        (GoogleMap::class.java.getDeclaredField("mapClickListener").apply { isAccessible = true }.get(map) as GoogleMap.OnMapClickListener)
            .onMapClick(LatLng(35.8, 51.5))
        assertEquals(35.8, map.cameraPosition.target.latitude, 0.0)
        screen.locationHelper.lastLocation = Location("test").apply { latitude = 35.9; longitude = 51.6 }
        screen.binding.currentLocationButton.performClick()
        screen.binding.anonymous.isChecked = true
        assertTrue(!screen.binding.firstOptionCheck.isEnabled && !screen.binding.secondOptionCheck.isEnabled)
        screen.binding.submit.performClick()
        driver.await("posted") { screen.isFinishing.takeIf { it } }
        val mine = call("GET", "profile/posts", driver.accessToken())
        assertTrue(mine, "35.9" in mine && Regex("\"isGhost\"\\s*:\\s*true").containsMatchIn(mine))
    }
}
