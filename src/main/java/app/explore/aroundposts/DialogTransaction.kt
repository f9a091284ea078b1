package app.explore.aroundposts

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torletor.yedegar.R

/**
 * The playlist sheet Home opens for a playlist marker or link: a tap plays the playlist in its
 * detail screen (with the extras NavigationHandler uses) and closes the sheet.
 */
class DialogTransaction(private val identifier: String) : app.sheets.DialogTransaction() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = getString(R.string.label_playlists)
            gravity = Gravity.CENTER
            minHeight = (120 * resources.displayMetrics.density).toInt()
            setOnClickListener { open() }
        }

    private fun open() {
        // By name, so Home does not need the playlist screen to build.
        startActivity(Intent().setClassName(requireContext(), "com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity")
            .putExtra("playlist_identifier", identifier).putExtra("load_with_identifier", true)
            .putExtra("auto_play_and_finish", true))
        dismiss()
    }
}
