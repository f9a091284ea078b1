package app.ui.playlistdetail

import com.torletor.yedegar.domain.model.Playlist

/**
 * The playlist preview sheet's state: the loaded playlist and a message are cleared once shown;
 * any non-null dismiss closes the sheet.
 */
data class PlaylistDetailState(
    var playlist: Playlist? = null,
    var messageId: Int? = null,
    val dismiss: Boolean? = null
)
