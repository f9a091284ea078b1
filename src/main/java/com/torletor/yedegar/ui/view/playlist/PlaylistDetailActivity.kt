package com.torletor.yedegar.ui.view.playlist

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.background.SignalRClient
import app.dialog.LoadingDialog
import app.playlist.detail.ActivityBinder
import app.playlist.detail.BundleUtils
import app.playlist.detail.FetchPlaylistInfoCoroutine
import app.playlist.detail.InjectableActivity
import app.playlist.detail.MusicSelectAction
import app.playlist.detail.ObserveStateCoroutine
import app.playlist.detail.PanelClickListener
import app.playlist.detail.PlaylistDetailViewModel
import app.playlist.detail.SwipeDownListener
import app.playlist.detail.ExpandClickListener
import app.profile.rating.ProfileCallbacks
import app.ui.actions.ActionClickListener
import app.ui.actions.BindingInitializer
import app.ui.actions.ButtonClickListener
import app.ui.actions.MultiClickListener
import app.ui.actions.NavigationClickListener
import app.ui.common.BottomScrollListener
import app.ui.feed.PlaylistMusicAdapter
import bindings.PlaylistDetailBinding
import com.torletor.yedegar.R
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.service.SnapService
import editprofile.LambdaDispatcher
import kotlinx.coroutines.launch

/**
 * One playlist: its title, owner and musics, listening to it (joining it on the hub, then playing through
 * SnapService) and, for its owner, adding and removing musics, editing, fixing and deleting it.
 */
class PlaylistDetailActivity : InjectableActivity() {
    enum class LoadState { Loading, Loaded }

    lateinit var sessionManager: SignalRClient
    @JvmField var snapService: SnapService? = null
    lateinit var mAdapter: PlaylistMusicAdapter
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var uploadDialog: LoadingDialog? = null
    @JvmField var loadState = LoadState.Loading
    @JvmField var panelExpanded = false
    @JvmField var firstLoading = true
    @JvmField var isPrepared = false
    @JvmField var isInitialized = false
    private var autoPlayPending = false
    @JvmField var isJoined = false
    @JvmField var shouldFinish = false
    private var identifier = ""
    /** Music shared from Home with this new playlist (playlist_musics): uploaded once the playlist is shown. */
    private var sharedMusics: List<DeviceMusic>? = null

    val viewModel: PlaylistDetailViewModel by viewModels()
    fun getPlaylistViewModel() = viewModel
    val binding: PlaylistDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBinder(this, -1).invoke() as PlaylistDetailBinding }

    @Suppress("UNCHECKED_CAST")
    @JvmField val audioPicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents(),
        ProfileCallbacks(this) as Any as androidx.activity.result.ActivityResultCallback<List<android.net.Uri>>)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            snapService = (service as? SnapService.LocalBinder)?.snapService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            snapService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        identifier = intent.getStringExtra("playlist_identifier").orEmpty()
        shouldFinish = intent.getBooleanExtra("auto_play_and_finish", false)
        @Suppress("UNCHECKED_CAST")
        sharedMusics = intent.extras?.takeIf { savedInstanceState == null }?.let { BundleUtils.getPlaylistMusics(it) } as List<DeviceMusic>?
        viewModel.playlistIdentifier = identifier
        sessionManager.playlistActivity = this
        @Suppress("UNCHECKED_CAST")
        mAdapter = PlaylistMusicAdapter(false, MusicSelectAction(this, 0) as r7.l_2<PlaylistMusic, e7.y_2>,
            LambdaDispatcher(this, 3) as r7.l_2<PlaylistMusic, e7.y_2>, r7.a_2<e7.y_2> { binding.addBtn.performClick(); e7.y_2.a })
        binding.musicsRv.layoutManager = LinearLayoutManager(this)
        binding.musicsRv.adapter = mAdapter
        // reaching the list's end reloads the playlist (BindingInitializer case 4)
        @Suppress("UNCHECKED_CAST")
        binding.musicsRv.addOnScrollListener(BottomScrollListener(BindingInitializer(this, 4) as () -> Unit))
        binding.back.setOnClickListener(MultiClickListener(this, 10))
        binding.background.setOnClickListener(ActionClickListener(this, 10))
        binding.addBtn.setOnClickListener(ButtonClickListener(this, 12))
        findViewById<View>(R.id.menu)!!.setOnClickListener(NavigationClickListener(this, 8))
        val panel = binding.detailPanel
        val arrow = findViewById<ImageView>(R.id.arrow)!!
        findViewById<View>(R.id.panel_header)!!.setOnClickListener(PanelClickListener(this, panel, arrow))
        arrow.setOnClickListener(ExpandClickListener(this, panel, arrow))
        findViewById<View>(R.id.close)!!.setOnClickListener(PanelClickListener(this, panel, arrow))
        panel.setOnTouchListener(SwipeDownListener(this, panel, arrow))
        bindService(Intent(this, SnapService::class.java), connection, BIND_AUTO_CREATE)
        lifecycleScope.launch { ObserveStateCoroutine(this@PlaylistDetailActivity).run() }
        reload()
    }

    /** Fetches the playlist again from the server. */
    fun reload() {
        loadState = LoadState.Loading
        val isRefresh = !firstLoading
        // the observer may show the fetched playlist before the fetch returns here: it is shown as loaded
        firstLoading = false
        isPrepared = true
        lifecycleScope.launch {
            FetchPlaylistInfoCoroutine(viewModel, identifier, filesDir, isRefresh).run()
            loadState = LoadState.Loaded
            // auto-play joins once the view model keeps the playlist (the join's answer plays it): now, or when the
            // observer first shows it (refreshPlayer)
            if (shouldFinish && viewModel.playlist != null) openPlaylist() else autoPlayPending = shouldFinish
        }
    }

    /** After a refresh or an added music the list is drawn again (reloading here would refresh again, endlessly). */
    fun refresh() = refreshViews()

    fun refreshViews() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * When this playlist is the service's, its listeners are told its playing state again (playing or paused, as it is);
     * shared music joins the list and goes up.
     */
    fun refreshPlayer() {
        if (autoPlayPending) { autoPlayPending = false; openPlaylist() }
        sharedMusics?.let { musics ->
            sharedMusics = null
            viewModel.deviceMusics.addAll(musics)
            mAdapter.musics.addAll(musics.map { it.mapToPlaylistMusic() })
            mAdapter.notifyItemRangeInserted(mAdapter.musics.size - musics.size, musics.size)
            onMusicsAdded()
        }
        val service = snapService ?: return
        if (service.currentIdentifier == identifier) service.run { if (isPlaying) resume() else pause() }
    }

    /** Picked files were added to the list: each one still on the device alone is uploaded. */
    fun onMusicsAdded() {
        binding.loadingMusicTv.visibility = if (mAdapter.musics.isEmpty()) View.VISIBLE else View.GONE
        for (music in viewModel.deviceMusics.filter { it.musicUrl.isEmpty() }) {
            mAdapter.updateLoading(music.someId, true)
            viewModel.uploadMusic(filesDir, music.someId)
        }
    }

    /** Joins the playlist on the hub; its playlistJoined answer starts the playback. */
    fun openPlaylist() {
        sessionManager.send("joinPlaylist", identifier)
    }

    fun startPlaybackService() {
        val playlist = viewModel.playlist ?: return
        SnapService.startService(this, playlist, 0)
    }

    /** The audio permission asked for by add (request 1544): once granted, the picker opens. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE && grantResults.firstOrNull() == 0) audioPicker.launch("audio/*")
    }

    fun togglePanel(panel: LinearLayout, arrow: ImageView) {
        panelExpanded = !panelExpanded
        panel.visibility = if (panelExpanded) View.VISIBLE else View.GONE
        arrow.rotation = if (panelExpanded) 180f else 0f
    }

    override fun onDestroy() {
        if (sessionManager.playlistActivity === this) sessionManager.playlistActivity = null
        unbindService(connection)
        super.onDestroy()
    }

    companion object {
        @JvmField val MARKER = 0
        @JvmField val stability = 0
        @JvmField val placeholder = 0
        @JvmField val initialFlag = 0
        @JvmField val initFlag = 0
        @JvmField val INITIAL_VALUE = 0
        @JvmField val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 1544

        /** Opens the playlist with this identifier. */
        fun start(context: Context, identifier: String?) {
            context.startActivity(Intent(context, PlaylistDetailActivity::class.java)
                .putExtra("playlist_identifier", identifier).putExtra("load_with_identifier", true))
        }
    }

    object Starter {
        @JvmStatic
        fun start(context: Context, identifier: String?) = Companion.start(context, identifier)
    }
}
