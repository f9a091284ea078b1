/*
 * Shows a user's profile as a single RecyclerView: a ConcatAdapter puts the profile header ahead
 * of the posts, and the screen switches between a three-column grid with the header and a
 * one-column detailed list without it. The profile comes either as a parcelable extra or as an id
 * that the view model loads from. The parcelable path also sets up the view model's flows, the
 * content observers and the playlist pill. A SnapService binding is made in onCreate and released
 * in onDestroy. The pill's visibility depends on the playlist extras, on whether the profile is
 * the user's own and on whether the service is playing.
 */
package com.torletor.yedegar.ui.view.user_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.GeneratedActivityBase
import app.dialog.PostsEndCallback
import app.dialog.ViewBindingFactory
import app.feed.PostActionListener
import app.feed.PostAdapter
import app.gesture.GestureSpec
import app.playlists.PlaylistSheet
import app.profile.ProfileBottomSheet
import app.ui.actions.PostMenuListener
import app.ui.actions.PostMoreBottomSheet
import app.ui.binding.PostLikersSheet
import app.ui.bindings.ActivityUserProfileBinding
import app.ui.common.BottomScrollListener
import app.ui.common.EdgeToEdgeHelper
import app.ui.common.IntentExtras
import app.ui.feed.UserProfileAdapter
import app.userprofile.state.ActionSelectedAction
import app.userprofile.state.LoadUserProfile
import app.userprofile.state.LoadUserProfileById
import app.userprofile.state.ObserveUserPosts
import app.userprofile.state.ObserveUserProfile
import app.userprofile.state.ObserveUserProfileState
import app.userprofile.state.PostSharedAction
import app.userprofile.state.PostSpanSizeLookup
import app.userprofile.state.SnapServiceConnection
import app.userprofile.state.UserClickAction
import app.userprofile.state.UserProfileViewModel
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.service.SnapService
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UserProfileActivity : GeneratedActivityBase(9),
    PostActionListener, PostMenuListener,
    SnapService.PlaylistListener {

    /**
     * Holds the profile, its flows and the loaders; the state helpers launched below take this
     * view model directly.
     */
    val viewModel: UserProfileViewModel by viewModels()

    lateinit var userInfoDatastore: UserInfoDatastore

    /**
     * Null until assigned; every playback call below first checks both this and isServiceBound.
     */
    var snapService: SnapService? = null
    var isServiceBound = false
    /**
     * Kept so that onDestroy unbinds the same connection object that was passed to bindService.
     */
    private var snapConnection: SnapServiceConnection? = null

    override fun getBuilder(): GestureSpec.Builder {
        return GestureSpec.Builder(this)
    }

    /**
     * Both playlist fields must be non-null before any pill handling happens; they stay null when
     * the starter left the extras out.
     */
    @JvmField var playlistIdentifier: String? = null
    @JvmField var playlistTitle: String? = null

    companion object {
        /** Read by the click dispatchers (a class-initialisation read the compiler left). */
        const val DEFAULT_ID = 0
        const val initialFlag = 0
    }

    object Starter {
        @JvmStatic
        fun start(
            context: Context,
            profile: UserProfile?,
            userId: Int = -1,
            playlistIdentifier: String? = null,
            playlistTitle: String? = null
        ) {
            // These keys must match the ones onCreate reads; the playlist strings are put only
            // when non-null, so getStringExtra returns null when they are absent.
            val bundle = Bundle()
            bundle.putParcelable("user_profile", profile)
            bundle.putInt("user_id", userId)
            if (playlistIdentifier != null) {
                bundle.putString("playlist_identifier", playlistIdentifier)
            }
            if (playlistTitle != null) {
                bundle.putString("playlist_title", playlistTitle)
            }
            val intent = Intent(context, UserProfileActivity::class.java).apply {
                putExtras(bundle)
            }
            // Callers must pass an Activity, since the context is cast to one to turn off the
            // opening animation.
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }

        /** As the Java callers call it: mask bit 4 means userId was left out (-1). */
        @JvmStatic
        @JvmOverloads
        fun startForUserId(context: Context, profile: UserProfile?, userId: Int = -1, mask: Int = 0) =
            start(context, profile, if (mask and 4 != 0) -1 else userId)

        /**
         * Forwards the mask unchanged, so startForUserId(ctx, p, 42, 4) starts the screen with
         * userId -1, while a mask of 0 keeps 42.
         */
        @JvmStatic
        fun `startForUserId$default`(context: Context, profile: UserProfile?, userId: Int, mask: Int) =
            startForUserId(context, profile, userId, mask)
    }

    lateinit var userProfileInfoAdapter: UserProfileAdapter
    lateinit var concatAdapter: ConcatAdapter
    lateinit var postsInfoAdapter: PostAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * True while the grid with the header is shown; the back callback finishes the screen only in
     * this state.
     */
    private var showingPosts = true

    /**
     * Inflated on first access, which is setContentView in onCreate; unsynchronised lazy is used
     * because access happens on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserProfileBinding.inflate(layoutInflater)
    }

    /**
     * Reads viewModel.userProfile, so it may only run once a profile has been set.
     */
    fun openUserList(listType: Int) {
        val userId = viewModel.userProfile.userId
        val intent = Intent(this, UserListActivity::class.java).apply {
            putExtra("list_type", listType)
            putExtra("userId", userId)
        }
        startActivity(intent)
    }

    /**
     * In list mode, back returns to the grid and scrolls to postsInfoAdapter.mode as the anchor
     * position instead of closing the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (showingPosts) {
                finish()
            } else {
                applyPostsLayout(postsInfoAdapter.mode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the transparent system bars apply from
        // the first frame.
        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeHelper.setupEdgeToEdge(this, binding.root, true, 0)

        userProfileInfoAdapter = UserProfileAdapter(this@UserProfileActivity)
        // When the view model already holds a profile, for example after a configuration change,
        // the header shows it before any load completes.
        if (viewModel.isProfileSet()) {
            userProfileInfoAdapter.profile = viewModel.userProfile
            userProfileInfoAdapter.notifyDataSetChanged()
        }
        // Starts with one span; PostSpanSizeLookup sets how wide each item is, and
        // applyPostsLayout later switches between one and three spans.
        gridLayoutManager = GridLayoutManager(this, 1).apply {
            spanSizeLookup = PostSpanSizeLookup(this@UserProfileActivity)
        }
        val linearLayoutManager = LinearLayoutManager(this)

        postsInfoAdapter = PostAdapter(this@UserProfileActivity, UserInfoDatastore.UserInfoKeys.userUserId)

        // profile header first, then the posts
        concatAdapter = ConcatAdapter(userProfileInfoAdapter, postsInfoAdapter)
        binding.postsRecycler.apply {
            layoutManager = gridLayoutManager
            adapter = concatAdapter
            // When scrolling reaches the bottom, PostsEndCallback is asked to continue loading
            // posts.
            addOnScrollListener(
                BottomScrollListener(
                    PostsEndCallback(
                        this@UserProfileActivity
                    )
                )
            )
        }

        val bundle = intent.extras

        // Retrieve from bundle depending on API level
        val profile: UserProfile? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("user_profile", UserProfile::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable("user_profile")
        }
        
        playlistIdentifier = intent.getStringExtra("playlist_identifier")
        playlistTitle = intent.getStringExtra("playlist_title")

        // Without a parcelable, only the id is known, so loading is left to LoadUserProfileById;
        // in that path this method does not call setupContent or set up the pill.
        if (profile == null) {
            val id = IntentExtras.getIntExtra(this, "user_id")
            viewModel.viewModelScope.launch {
                LoadUserProfileById(viewModel, id)
            }
        } else {
            // The profile and both flows are keyed by userId before the loads start, so collectors
            // observe this user's data.
            viewModel.userProfile = profile
            viewModel.profilePosts = viewModel.postRepository.getPostsFlow(profile.userId)
            viewModel.userProfileFlow = viewModel.userRepository.getUserProfileFlow(profile.userId)
            viewModel.viewModelScope.launch {
                LoadUserProfile(viewModel)
            }
            viewModel.loadPosts()
            // The header is refreshed and the pill set up only when both playlist extras arrived.
            if (playlistIdentifier != null && playlistTitle != null) {
                userProfileInfoAdapter.notifyDataSetChanged()
                setupPlaylistToolbar()
            }
            setupContent()
        }

        // The state observer is launched in both paths and runs within the activity's lifecycle
        // scope.
        lifecycleScope.launch {
            ObserveUserProfileState(this@UserProfileActivity)
        }

        // bind to snap service
        val connection = SnapServiceConnection(this)
        snapConnection = connection
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(Intent(this, SnapService::class.java), connection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // The service no longer reports to this screen, and the binding made in onCreate is released.
        snapService?.listeners?.remove("UserProfileActivity", this)
        snapConnection?.let { unbindService(it) }
        super.onDestroy()
    }

    /**
     * Decides the pill in order: hidden on the user's own profile, hidden while the service is
     * already playing, otherwise shown with working controls. Without playlist extras or a profile
     * it is hidden at once.
     */
    fun setupPlaylistToolbar() {
        if (playlistIdentifier != null && playlistTitle != null && viewModel.isProfileSet()) {
            lifecycleScope.launch {
                // Takes only the current stored user id, not later changes, so the own-profile
                // check runs once per call.
                val myId = userInfoDatastore.userId.first()
                val profileId = viewModel.userProfile.userId
                if (myId == profileId) {
                    // Own profile: hide the playlist pill
                    binding.playlistToolbar.visibility = View.GONE
                    return@launch
                }

                if (isServiceBound && snapService != null && snapService?.isPlaying == true) {
                    // Something is already playing: hide the playlist pill
                    binding.playlistToolbar.visibility = View.GONE
                    return@launch
                }

                binding.playlistToolbar.visibility = View.VISIBLE
                binding.playlistTitle.text = "Listening to: $playlistTitle"
                // Toggles playback only while bound; taps before the service connects do nothing.
                binding.playPauseBtn.setOnClickListener {
                    if (isServiceBound && snapService != null) {
                        if (snapService!!.isPlaying) {
                            snapService!!.pause()
                        } else {
                            snapService!!.resume()
                        }
                    }
                }
                binding.expandPlaylist.setOnClickListener {
                    if (!isServiceBound || snapService == null) return@setOnClickListener
                    val currentPlaylist = snapService?.currentPlaylist ?: return@setOnClickListener

                    // While playing, the sheet's song clicks are ignored, so browsing the list
                    // cannot restart playback.
                    if (snapService?.isPlaying == true) {
                        // Read-only sheet while playback goes on
                        PlaylistSheet(
                            playlist = currentPlaylist,
                            onPlaySongClick = { post, position -> }
                        ).show(supportFragmentManager)
                    } else {
                        // When idle, tapping a song starts the service on the current playlist at
                        // that song's position.
                        PlaylistSheet(
                            playlist = currentPlaylist,
                            onPlaySongClick = { post, position ->
                                SnapService.startService(
                                    context = this@UserProfileActivity,
                                    playlist = currentPlaylist,
                                    currentIndex = position
                                )
                            }
                        ).show(supportFragmentManager)
                    }
                }
                // Stops the service and hides the pill.
                binding.closePlaylist.setOnClickListener {
                    SnapService.stopService(this@UserProfileActivity)
                    binding.playlistToolbar.isVisible = false
                }
            }
        } else {
            // Only show if we have playlist info
            binding.playlistToolbar.visibility = View.GONE
        }
    }

    /**
     * The service reports a playlist change, so the pill's visibility is worked out again, but
     * only on screens opened with playlist extras.
     */
    override fun onPlaylistChanged() {
        if (playlistIdentifier != null && playlistTitle != null) {
            setupPlaylistToolbar()
        }
    }

    /**
     * Sets the label from the nickname, starts the post and profile observers, triggers loads and
     * registers the back callback. Each call adds the callback again, so it should run once per
     * screen.
     */
    fun setupContent() {
        binding.contentLabelText.text =
            getString(R.string.other_user_content).format(viewModel.userProfile.nickname)

        lifecycleScope.launch { ObserveUserPosts(this@UserProfileActivity) }
        lifecycleScope.launch { ObserveUserProfile(this@UserProfileActivity) }

        viewModel.viewModelScope.launch {
            LoadUserProfile(viewModel)
        }
        viewModel.loadPosts()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * A viewMode of 0 means the grid is showing, so this switches to the one-span list and removes
     * the header; any other value restores three spans with the header at index 0. Every post is
     * then rebound in the new layout and the list scrolls to the anchor. For example,
     * onRateClick(7) in the grid gives the list view scrolled to position 7.
     */
    private fun applyPostsLayout(anchorPosition: Int) {
        if (postsInfoAdapter.viewMode == 0) {
            // Switch to detailed list mode
            showingPosts = false
            gridLayoutManager.spanCount = 1
            concatAdapter.removeAdapter(userProfileInfoAdapter)
        } else {
            // Switch to grid mode
            showingPosts = true
            gridLayoutManager.spanCount = 3
            concatAdapter.addAdapter(0, userProfileInfoAdapter)
        }
        postsInfoAdapter.toggleViewMode()
        postsInfoAdapter.notifyItemRangeChanged(0, postsInfoAdapter.itemCount, null)
        binding.postsRecycler.scrollToPosition(anchorPosition)
    }

    override fun onPostClick(post: Post) {
        // Opens list type 5 for the post's identifier only when it has raters; clicks on posts
        // without raters do nothing.
        if (post.raters.isNotEmpty()) {
            val identifier = post.identifier
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("list_type", 5)
            intent.putExtra("identifier", identifier)
            startActivity(intent)
        }
    }

    override fun onPostLongClick(post: Post) {
        PostDetailActivity.IntentLauncher.launch(this, post.identifier)
    }

    override fun onPostLiked(post: Post) {
        PostLikersSheet(post.identifier).show(supportFragmentManager)
    }

    override fun onLikeClick(post: Post) {
        PostMoreBottomSheet(post, this).show(supportFragmentManager)
    }

    override fun onPostReported(post: Post) {
    }

    /**
     * Opening a post and tapping media both call viewModel.follow().
     */
    override fun onPostOpened(post: Post) {
        viewModel.follow()
    }

    override fun onMediaClick(position: Int) {
        viewModel.follow()
    }

    override fun onPostShared(post: Post) {
        viewModel.viewModelScope.launch {
            PostSharedAction(viewModel)
        }
    }

    /**
     * This callback is the way into the detailed list, anchored at the tapped position.
     */
    override fun onRateClick(position: Int) {
        applyPostsLayout(position)
    }

    override fun onActionSelected(position: Int, action: String) {
        viewModel.viewModelScope.launch {
            ActionSelectedAction(viewModel, position, action)
        }
    }

    override fun onUserClick(identifier: String) {
        viewModel.viewModelScope.launch {
            UserClickAction(viewModel, identifier)
        }
    }

    override fun onProfileClick(profile: UserProfile) {}

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onUserProfileClicked(profile: UserProfile) {
        ProfileBottomSheet(profile) {}.show(supportFragmentManager)
    }

    /**
     * Leaves the pill untouched on screens opened without playlist extras, just like
     * onPlaybackStopped below.
     */
    fun hidePlaylistToolbar() {
        if (playlistIdentifier != null && playlistTitle != null) {
            binding.playlistToolbar.isVisible = false
        }
    }

    override fun onPlaybackStopped() {
        if (playlistIdentifier != null && playlistTitle != null) {
            binding.playlistToolbar.isVisible = false
        }
    }
}
