package app.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.dialog.BaseBottomSheet
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.domain.model.UserProfileKt

/** The playing playlist's songs; a tap hands the song and its index to onPlaySongClick, then closes. */
class PlaylistSheet(
    private val playlist: Playlist,
    private val onPlaySongClick: (PlaylistMusic, Int) -> Unit
) : BaseBottomSheet() {
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the bar's button opens it again. */
    constructor() : this(Playlist("", 0.0, 0.0, "", UserProfileKt.emptyUserProfile(), emptyList()), { _, _ -> }) { recreated = true }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        playlist.musics.forEachIndexed { index, music ->
            list.addView(TextView(requireContext()).apply {
                text = "${music.title} - ${music.artists}"
                setPadding(32, 24, 32, 24)
                setOnClickListener { onPlaySongClick(music, index); dismiss() }
            })
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
