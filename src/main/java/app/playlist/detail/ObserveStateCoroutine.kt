/*
 * Collects the view model's uiState and turns each emitted PlaylistDetailState into view changes
 * on the activity. Most fields are one-shot events: their handler acts and then writes the field
 * back to null in playlistState, so the next emission does not repeat it. A playlist fills the
 * header, the owner-only controls, the QR card and the list. playlistMusic, uploadFailed,
 * removedMusicId and loadingMusicId change single rows in mAdapter. refreshRequested,
 * isPlaylistRemoved and dismissDialog lead to a refresh, finishing the activity, or closing the
 * dialog.
 */
package app.playlist.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.identity.QrCodeEncoder
import app.ui.common.UiUtils
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ObserveStateCoroutine(
    private val activity: PlaylistDetailActivity
) {

    suspend fun run() {
        // Suspends for as long as the calling coroutine runs, handing each state to a collector
        // bound to this activity.
        activity.viewModel.uiState.collect(StateCollector(activity))
    }

    class StateCollector(
        private val activity: PlaylistDetailActivity
    ) : FlowCollector<PlaylistDetailState> {

        override suspend fun emit(value: PlaylistDetailState) {

            val state = value
            activity.apply {
                // Clearing messageId keeps the same toast from appearing again on the next
                // emission.
                state.messageId?.let {
                    UiUtils.showToast(activity, it)
                    viewModel.playlistState.update { it.copy(messageId = null) }
                }
                state.playlist?.let { playlist ->

                    binding.loadingView.visibility = View.GONE
                    binding.titleTv.text = playlist.title
                    val author = "Playlist by ${playlist.ownerNickname}"
                    binding.subtitleTv.text = author
                    binding.addBtn.visibility = if (viewModel.isOwner) View.VISIBLE else View.GONE
                    // The add button's word is beside it in its row, which shows and hides with it.
                    (binding.addBtn.parent as View).visibility = binding.addBtn.visibility
                    binding.previewPlaylistIv.visibility = if (viewModel.isOwner) View.VISIBLE else View.GONE
                    // Another's playlist lists its musics read-only, without remove or retry.
                    if (mAdapter.readOnly == viewModel.isOwner) { mAdapter.readOnly = !viewModel.isOwner; mAdapter.notifyDataSetChanged() }

                    // The QR card appears only once the view model holds a playlist; each playlist
                    // emission replays its 300 ms fade and slide down from 50 px above.
                    if (viewModel.playlist != null) {
                        val qrView = findViewById<ConstraintLayout>(R.id.qr_ll)!!
                        qrView.visibility = View.VISIBLE
                        qrView.alpha = 0f
                        qrView.translationY = -50f
                        qrView.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .start()
                        
                        val playlistInfo = viewModel.playlist
                        if (playlistInfo != null) {
                            val playlistQrIv = findViewById<ImageView>(R.id.playlist_qr_iv)!!
                            val qrCodeTv = findViewById<TextView>(R.id.qr_code_tv)!!
                            // The encoded text is the result of A7.o_2.U('/') followed by
                            // /playlist?identifier= and the playlist's identifier.
                            val qrData = "${A7.o_2.U('/')}/playlist?identifier=${playlistInfo.identifier}"
                            // Encoded at size 200; if encode returns null, the image and the
                            // caption keep their previous content.
                            val qrCode = QrCodeEncoder.encode(200, qrData)
                            if (qrCode != null) {
                                playlistQrIv.setImageBitmap(qrCode)
                                qrCodeTv.text = playlistInfo.title
                            }
                        }
                    }

                    // While firstLoading is set, only the header is updated, and the list is not
                    // filled from this state.
                    if (!activity.firstLoading) {
                        binding.loadingMusicTv.visibility =
                            if (playlist.musics.isEmpty()) View.VISIBLE else View.GONE
                        mAdapter.setMusics(playlist.musics)
                    }
                    // Clearing playlist stops this block from running again when an unrelated
                    // field changes.
                    viewModel.playlistState.update { it.copy(playlist = null) }

                    // The player is refreshed once, on the first playlist that arrives after
                    // isPrepared is set; isInitialized blocks repeats.
                    if (isPrepared && !isInitialized) {
                        isInitialized = true
                        refreshPlayer()
                    }
                }
                state.playlistMusic?.let { music ->
                    // Cleared at once, so a later emission does not put the music in again.
                    viewModel.playlistState.update { it.copy(playlistMusic = null, musicId = null) }
                    // The posted block reads the captured state, so musicId is still present there
                    // even though playlistState was cleared just before.
                    binding.musicsRv.post {
                        // Only a row that was replaced is reported; with no row for musicId nothing changed.
                        state.musicId?.let { mAdapter.updateMusic(it, music) }?.let { mAdapter.notifyItemInserted(it) }
                    }
                }
                state.uploadFailed?.let {
                    // The !! assumes uploadFailed always comes with a musicId, as
                    // InsertMusicCoroutine posts it; a missing id throws here.
                    val musicId = state.musicId!!
                    viewModel.playlistState.update { it.copy(uploadFailed = null, musicId = null) }
                    // Mark the matching music as failed and refresh its row
                    synchronized(mAdapter.musics) {
                        val size = mAdapter.musics.size
                        for (index in 0 until size) {
                            val music = mAdapter.musics[index]
                            // Only the first music whose id equals the sent musicId is changed.
                            if (music.id == musicId) {
                                music.isFailedToUpload = true
                                music.isLoading = false
                                mAdapter.musics[index] = music
                                // The "update" payload lets the adapter rebind that row partially
                                // instead of redrawing it in full.
                                mAdapter.notifyItemChanged(index, "update")
                                mAdapter.onMusicsChanged()
                                break
                            }
                        }
                    }
                }
                state.removedMusicId?.let { musicId ->
                    mAdapter.removeMusic(musicId)
                    viewModel.playlistState.update { it.copy(removedMusicId = null) }
                }
                // A failed removal in RemoveMusicCoroutine sends this id, so the row stops showing
                // as loading.
                state.loadingMusicId?.let { musicId ->
                    mAdapter.updateLoading(musicId, false)
                    viewModel.playlistState.update { it.copy(loadingMusicId = null) }
                }
                // Cleared before refresh() runs, so a state emitted during the refresh does not
                // start another one.
                state.refreshRequested?.let {
                    viewModel.playlistState.update { it.copy(refreshRequested = null) }
                    refresh()
                }
                // isPlaylistRemoved is never reset here; the activity finishes on every emission
                // while it is true.
                state.isPlaylistRemoved.takeIf { it }?.let {
                    finish()
                }
                state.dismissDialog?.let {
                    viewModel.playlistState.update { it.copy(dismissDialog = null) }
                    // The dialog may already be null; dropping it after dismissal means a repeated
                    // dismissDialog only shows the toast.
                    uploadDialog?.dismissSafely(
                        false,
                        false
                    )
                    uploadDialog = null
                    UiUtils.showToast(this, R.string.update_success_response)
                }
                // Recomputed at the end of every emission, since the handlers above may have
                // changed the row count.
                binding.loadingMusicTv.visibility =
                    if (mAdapter.musics.size == 0) View.VISIBLE else View.GONE
            }
        }
    }
}
