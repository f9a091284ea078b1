/*
 * Shows a vertical list of posts selected by the identifiers and target_identifier extras, and
 * reacts to actions on each card. onCreate passes the extras to PostsListViewModel. Then, inside
 * the lifecycle scope, it reads the current user id from the datastore, builds the PostAdapter
 * with it, and starts PostsObserver and StateObserver side by side. The PostActionListener and
 * UserProfileClickListener callbacks either forward to the view model (follow, unfollow, rate,
 * remove, load details) or open another screen, dialog or bottom sheet.
 */
package com.torletor.yedegar.ui.view.posts_list

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.torletor.yedegar.ui.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.category.CategoryDialog
import app.dialog.ConfirmDialogFragment
import app.feed.PostActionListener
import app.feed.PostAdapter
import app.gesture.GestureSpec as ScreenHost
import app.postslist.PostsListViewModel
import app.postslist.PostsObserver
import app.postslist.StateObserver
import app.profile.ProfileBottomSheet
import app.ui.actions.PostMoreBottomSheet
import app.ui.actions.UserProfileClickListener
import app.ui.bindings.ActivityPostsListBinding
import app.ui.common.IntentExtras
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostsListActivity : BaseActivity(), PostActionListener, UserProfileClickListener {

    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPostsListBinding.inflate(layoutInflater)
    }
    internal val viewModel: PostsListViewModel by viewModels()
    /**
     * Assigned only once the user id has been read, so callbacks that use it, such as
     * onMediaClick, need that to have happened first.
     */
    internal lateinit var mAdapter: PostAdapter

    companion object {
        /** Read by the dispatch listeners before they cast to this screen. */
        const val NO_VALUE = 0
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun createScreenHost(): ScreenHost.Builder = ScreenHost.Builder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val identifiers = IntentExtras.getString(this, "identifiers")
        val targetIdentifier = IntentExtras.getString(this, "target_identifier")

        viewModel.init(identifiers, targetIdentifier)

        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        lifecycleScope.launch {
            // first() suspends until the datastore emits a user id, so the list has no adapter
            // until then.
            mAdapter = PostAdapter(this@PostsListActivity, viewModel.userInfoDatastore.userId.first())
            mAdapter.viewMode = 1
            binding.recyclerView.layoutManager = LinearLayoutManager(this@PostsListActivity)
            binding.recyclerView.adapter = mAdapter
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Both observers run as children of this coroutine, so they start only after the
            // adapter is attached and stop with the lifecycle scope.
            launch {
                PostsObserver(this@PostsListActivity).observePosts()
            }

            launch {
                StateObserver(this@PostsListActivity).observeState()
            }
        }

        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onPostClick(post: Post) {
        // Posts with no raters open nothing.
        if (post.raters.isNotEmpty()) {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("list_type", 5)
            intent.putExtra("identifier", post.identifier)
            startActivity(intent)
        }
    }

    override fun onUserProfileClicked(owner: UserProfile) {
        val mUserProfile = owner
        ProfileBottomSheet(
            mUserProfile
        ) {
        }.show(supportFragmentManager)
    }

    override fun onRateClick(rate: Int) {

    }

    override fun onPostLongClick(post: Post) {
        // A long press opens the detail screen for the post's identifier.
        PostDetailActivity.IntentLauncher.launch(this, post.identifier)
    }

    override fun onLikeClick(post: Post) {
        // Opens PostMoreBottomSheet for the post, with this activity receiving its callbacks.
        PostMoreBottomSheet(
            post,
            this
        ).show(supportFragmentManager)
    }

    override fun onFollowClick(post: Post) {
        viewModel.followUser(post.owner.userId)
    }

    /** The card's follow button (PostButtonListener kind 0) gives the row's position. */
    override fun onMediaClick(position: Int) = onFollowClick(mAdapter.differ.currentList[position])

    override fun onFollowUser(userId: Int) {
        viewModel.followUser(userId)
    }

    override fun onUnfollowClick(post: Post) {
        viewModel.unfollowUser(post.owner.userId)
    }

    override fun onProfileClick(profile: UserProfile) {
        viewModel.openProfile(profile)
    }

    override fun onUserClick(post: Post) {
        CategoryDialog(
            post.identifier
        ).show(supportFragmentManager)
    }

    override fun onPostReported(post: Post) {
        // The post is removed inside the lambda handed to the confirm dialog, not directly here.
        ConfirmDialogFragment(
            R.string.confirm_delete
        ) {
            viewModel.removePost(post)
        }.show(supportFragmentManager)
    }

    override fun onPostOpened(identifier: String) {
        viewModel.loadPostsDetail(identifier)
    }

    override fun onActionSelected(action: Int, identifier: String) {
        // The chosen action value is passed on as the rating for the post with that identifier.
        viewModel.ratePost(action, identifier)
    }
}
