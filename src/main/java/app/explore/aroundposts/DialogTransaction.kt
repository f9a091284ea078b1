package app.explore.aroundposts

import android.os.Bundle
import android.view.View
import app.ui.playlistdetail.PlaylistDetailBottomSheetDialog

/**
 * The playlist sheet Home opens for a playlist marker or link: the playlist preview; a tap on it plays the playlist
 * in its detail screen and closes the sheet.
 */
class DialogTransaction(identifier: String) : PlaylistDetailBottomSheetDialog(identifier) {
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { open() }
    }
}
