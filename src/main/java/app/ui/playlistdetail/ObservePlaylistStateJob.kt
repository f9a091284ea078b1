/*
 * Drives the playlist detail bottom sheet from the view model's state, and collects only while the
 * fragment's view is at least STARTED. Each emitted state is handled in three independent steps: a
 * message id is shown as a toast, a playlist is bound to the views and adapter, and a dismiss
 * value closes the dialog. After handling, the message and playlist fields are nulled on the
 * current state object, so states later copied from it do not repeat them. Binding waits on the
 * username lookup, so the collector pauses until the datastore answers.
 */
package app.ui.playlistdetail

import app.explore.aroundposts.AddClickListener
import util.show as showView
import app.ui.feed.PlaylistMusicAdapter
import app.ui.common.showToast
import com.torletor.yedegar.R
import com.torletor.yedegar.util.CustomGlideModule.ImageLoader as CustomGlideModule
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector

class ObservePlaylistStateJob(private val fragment: PlaylistDetailBottomSheetDialog) {

    suspend fun invokeSuspend() {
        with(fragment.viewModelHolder.value) {
            // flowWithLifecycle stops collecting when the view drops below STARTED and starts
            // again when it returns, so values emitted while stopped are not handled.
            state
                .flowWithLifecycle(
                    fragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect(PlaylistStateCollector(fragment))
        }
    }

    class PlaylistStateCollector(private val fragment: PlaylistDetailBottomSheetDialog) :
        FlowCollector<PlaylistDetailState> {
        private val viewModelHolder = fragment.viewModelHolder
        override suspend fun emit(value: PlaylistDetailState) {
            // One-shot events are cleared in the state after they are handled
            value.messageId?.let { messageId ->
                fragment.showToast(messageId)
                viewModelHolder.value.mutableState.value.messageId = null
            }

            value.playlist?.let { playlist ->
                fragment.binding.contentLayout.showView()

                val listener = PlaylistItemClickListener()
                val actionListener = PlaylistItemActionListener()
                val addClickListener = AddClickListener(2)
                // A new adapter is built on every playlist emission and replaces the previous one
                // on the recycler view.
                fragment.mAdapter = PlaylistMusicAdapter(
                    true,
                    listener,
                    actionListener,
                    addClickListener
                )

                with(fragment.binding.musicsRecyclerView) {
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                    adapter = fragment.mAdapter
                }
                // Suspends the collector until the datastore yields a username.
                val username = FetchUsernameJob(fragment).invokeSuspend()
                // Edit rights depend only on an exact match between the stored username and the
                // playlist owner's username.
                val allowEditOperation = username == playlist.ownerUsername

                if (playlist.ownerProfilePicture.isNotEmpty()) {
                    CustomGlideModule.loadProfileImage(playlist.ownerProfilePicture, fragment.binding.ownerImage)
                } else fragment.binding.ownerImage.setImageResource(R.drawable.default_avatar)

                if (playlist.musics.isEmpty()) fragment.binding.emptyView.visibility = View.VISIBLE
                else fragment.mAdapter.setMusics(playlist.musics.take(4))

                // The options button is hidden only for a non-owner viewing an empty playlist, so
                // owners keep it even when the playlist is empty.
                if(playlist.musics.isEmpty() && !allowEditOperation) {
                    fragment.binding.optionsButton.visibility = View.GONE
                }

                fragment.binding.titleText.text = playlist.title
                fragment.binding.ownerText.text = "Playlist by " + playlist.ownerNickname
                fragment.binding.musicCountText.text = playlist.musics.size.toString() + " Musics"

                fragment.binding.backButton.setOnClickListener {
                    fragment.dismiss()
                }

                fragment.binding.optionsButton.setOnClickListener {
                    fragment.showPlaylistOptions(playlist)
                }

                viewModelHolder.value.mutableState.value.playlist = null
            }

            value.dismiss?.let {
                fragment.dismiss()
            }
        }

    }
}
