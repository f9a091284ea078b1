package com.torletor.yedegar.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.background.HiltSnapService
import app.background.SignalRClient
import com.torletor.snapcast.SnapClient
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.Playlist

/**
 * Listening to a playlist: holds what plays (playlist, track, playing or paused, muted), keeps the
 * foreground notification and tells the bound screens and views (listeners, keyed by name) of changes.
 */
class SnapService : HiltSnapService() {
    interface Listener {
        fun onConnected()
        fun onDisconnected()
        fun onError()
        fun onPlayingChanged(playing: Boolean)
    }

    interface SnapServiceCallbacks {
        fun onSnapUpdated()
        fun onSnapStateChanged(isActive: Boolean)
        fun onSnapStopped()
        fun onSnapFailed()
    }

    interface PlaylistListener {
        fun onPlaylistChanged()
        fun onPlaybackStopped()
    }

    fun interface StateListener { fun onStateChanged(enabled: Boolean) }

    fun interface Worker { fun process() }

    /** What the hub client calls back when the listening state changes. */
    fun interface SnapCallback { fun onSnapChanged(service: SnapService) }

    class LocalBinder(@JvmField val snapService: SnapService) : Binder() {
        fun getService(): SnapService = snapService
    }

    @JvmField var sessionManager: SignalRClient? = null
    @JvmField val logTag = "SnapService"
    @JvmField val TAG = logTag
    @JvmField val listeners = LinkedHashMap<String, Any>()
    /** Bound to a playlist: one plays (a screen's play then asks before switching to another). */
    @JvmField var bound = false
    @JvmField var isPlaying = false
    @JvmField var iconVisible = false
    @JvmField var isSnapActive = false
    @JvmField var muted = false
    @JvmField var currentPlaylist: Playlist? = null
    @JvmField var currentIndex = 0
    @JvmField var playlistId: String? = null
    @JvmField var currentIdentifier: String? = null
    @JvmField var title: String? = null
    @JvmField var artist: String? = null
    @JvmField var trackTitle: String? = null
    @JvmField var trackArtist: String? = null
    @JvmField var snapId: String? = null
    private var pendingToken: String? = null
    private var snapClient: SnapClient? = null

    fun isReady(): Boolean = currentPlaylist != null
    fun getPendingToken(): String? = pendingToken

    override fun onBind(intent: Intent?): IBinder = LocalBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_MUTE) {
            muted = !muted
            Log.d(logTag, "mute: $muted")
            return START_NOT_STICKY
        }
        val playlist = pending ?: currentPlaylist ?: return START_NOT_STICKY
        pending = null
        play(playlist, pendingIndex)
        return START_NOT_STICKY
    }

    private fun play(playlist: Playlist, index: Int) {
        isRunning = true
        bound = true
        currentPlaylist = playlist
        currentIndex = index
        playlistId = playlist.identifier
        currentIdentifier = playlist.identifier
        title = playlist.title
        artist = playlist.user.nickname
        val track = playlist.musics.getOrNull(index)
        trackTitle = track?.title
        trackArtist = track?.artists
        isSnapActive = true
        startForeground(NOTIFICATION_ID, notification())
        // The sound comes through Snapcast: its control client follows the server the setting names.
        if (snapClient == null) snapClient = SnapClient(this).also { runCatching { it.init() }.onFailure { e -> Log.w(logTag, "Snapcast", e) } }
        setPlaying(true)
        each<PlaylistListener> { it.onPlaylistChanged() }
        each<SnapServiceCallbacks> { it.onSnapUpdated() }
    }

    private fun notification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Playback", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title).setContentText(trackTitle).setOngoing(true).build()
    }

    private fun setPlaying(playing: Boolean) {
        isPlaying = playing
        iconVisible = playing
        each<Listener> { it.onPlayingChanged(playing) }
        each<StateListener> { it.onStateChanged(playing) }
    }

    private inline fun <reified T> each(action: (T) -> Unit) = listeners.values.toList().filterIsInstance<T>().forEach(action)

    fun pause() = setPlaying(false)

    fun resume() = setPlaying(true)

    /** Plays the current playlist again from its current track. */
    fun restart() {
        currentPlaylist?.let { play(it, currentIndex) }
    }

    /** Registers a now-playing view under its session id. */
    fun attachView(sessionId: String, view: Listener) {
        listeners[sessionId] = view
    }

    /** Stops listening: leaves the playlist on the hub, tells the listeners and ends the service. */
    fun stopPlayer() {
        playlistId?.let { sessionManager?.send("leavePlaylist", it) }
        setPlaying(false)
        isSnapActive = false
        isRunning = false
        bound = false
        currentPlaylist = null
        each<PlaylistListener> { it.onPlaybackStopped() }
        each<SnapServiceCallbacks> { it.onSnapStopped() }
        snapClient?.stopRemoteControl()
        snapClient = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        isRunning = false
        if (bound) playlistId?.let { sessionManager?.send("leavePlaylist", it) }
        bound = false
        snapClient?.stopRemoteControl()
        snapClient = null
        if (isPlaying) {
            setPlaying(false)
            each<PlaylistListener> { it.onPlaybackStopped() }
        }
        super.onDestroy()
    }

    companion object {
        const val ACTION_MUTE = "ACTION_MUTE"
        private const val CHANNEL = "snap_service"
        private const val NOTIFICATION_ID = 1478
        @JvmField var isRunning = false
        private var pending: Playlist? = null
        private var pendingIndex = 0

        /** Starts listening to playlist from its track at currentIndex. */
        @JvmStatic
        fun startService(context: Context, playlist: Playlist, currentIndex: Int = 0) {
            pending = playlist
            pendingIndex = currentIndex
            ContextCompat.startForegroundService(context, Intent(context, SnapService::class.java))
        }

        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, SnapService::class.java))
            isRunning = false
        }
    }
}
