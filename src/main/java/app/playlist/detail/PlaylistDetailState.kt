package app.playlist.detail

import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistMusic

/**
 * One-shot updates of the playlist screen; each is cleared once the screen has shown it
 * (a toast, the loaded playlist, an uploaded or removed music, a refresh, the end of the screen).
 */
data class PlaylistDetailState(
    val playlist: Playlist? = null,
    val messageId: Int? = null,
    val errorMessageId: Int? = null,
    val playlistMusic: PlaylistMusic? = null,
    val musicId: Int? = null,
    val uploadFailed: Boolean? = null,
    val removedMusicId: Int? = null,
    val loadingMusicId: Int? = null,
    val refreshRequested: Boolean? = null,
    val dismissDialog: Boolean? = null,
    val isPlaylistRemoved: Boolean = false
)
