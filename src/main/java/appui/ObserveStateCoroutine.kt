/*
 * Mirrors the dialog's update state onto its views for as long as the launching coroutine runs.
 * While loading, the update button is blanked and disabled and the progress bar shows. Once an
 * outcome is set, success passes the result to onUpdate, shows a message and dismisses the dialog;
 * failure shows the state's message or a generic error.
 */
package appui

import app.ui.common.UiUtils
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.UpdatedPlaylist
import kotlinx.coroutines.flow.FlowCollector
import views.ViewUtils

/**
 * Returns Nothing because collecting a StateFlow never completes normally; it ends only on
 * cancellation.
 */
internal suspend fun ObserveStateCoroutine(dialog: UpdatePlaylistDialog): Nothing {
    (dialog.viewModel.uiState as kotlinx.coroutines.flow.StateFlow<UpdatePlaylistState>).collect(ObserveStateCollector(dialog))
}

internal class ObserveStateCollector(private val dialog: UpdatePlaylistDialog) : FlowCollector<UpdatePlaylistState> {
    override suspend fun emit(value: UpdatePlaylistState) {
        if (value.isLoading) {
            dialog.binding.updateButton.text = ""
            dialog.binding.updateButton.isEnabled = false
            ViewUtils.show(dialog.binding.progressBar)
        } else {
            ViewUtils.hide(dialog.binding.progressBar)
            dialog.binding.updateButton.isEnabled = true
            dialog.binding.updateButton.text = dialog.getString(R.string.upload_playlist)
        }
        val isPlaylistUpdated = value.isPlaylistUpdated
        if (isPlaylistUpdated != null) {
            if (isPlaylistUpdated) {
                val playlist: UpdatedPlaylist = value.playlistResult!!
                dialog.onUpdate.invoke(playlist)
                UiUtils.showMessage(dialog, R.string.playlist_uploaded_successfully)
                dialog.dismiss()
            } else {
                UiUtils.showMessage(dialog, value.messageId ?: R.string.an_error_occurred)
            }
        }
    }
}
