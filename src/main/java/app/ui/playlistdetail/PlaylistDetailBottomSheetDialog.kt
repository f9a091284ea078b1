package app.ui.playlistdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.BaseBottomSheet
import app.ui.bindings.PlaylistDetailSheetBinding
import app.ui.feed.PlaylistMusicAdapter
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity
import kotlinx.coroutines.launch

/**
 * The playlist preview sheet: owner, title, count and the first musics of the playlist with this
 * identifier; options plays the playlist in its detail screen.
 */
open class PlaylistDetailBottomSheetDialog(private val identifier: String) : BaseBottomSheet() {
    @JvmField
    val viewModelHolder: Lazy<PlaylistDetailBottomSheetViewModel> =
        viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val binding: PlaylistDetailSheetBinding by lazy(LazyThreadSafetyMode.NONE) { PlaylistDetailSheetBinding.inflate(layoutInflater) }
    lateinit var mAdapter: PlaylistMusicAdapter
    lateinit var userInfoDatastore: UserInfoDatastore

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userInfoDatastore = UserInfoDatastore(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelHolder.value
        viewModel.viewModelScope.launch { GetPlaylistDetailJob(viewModel, identifier).invokeSuspend() }
        viewLifecycleOwner.lifecycleScope.launch { ObservePlaylistStateJob(this@PlaylistDetailBottomSheetDialog).invokeSuspend() }
    }

    fun showPlaylistOptions(playlist: Playlist) = open()

    /** Plays the playlist in its detail screen (with the extras NavigationHandler uses) and closes the sheet. */
    fun open() {
        startActivity(Intent(requireContext(), PlaylistDetailActivity::class.java)
            .putExtra("playlist_identifier", identifier).putExtra("load_with_identifier", true)
            .putExtra("auto_play_and_finish", true))
        dismiss()
    }
}

/** The preview is read-only: a row tap does nothing here. */
class PlaylistItemClickListener : r7.l_2<PlaylistMusic, e7.y_2> {
    override fun invoke(music: PlaylistMusic): e7.y_2 = e7.y_2.a
}

/** The row action button is hidden in the read-only preview, so its action does nothing. */
class PlaylistItemActionListener : r7.l_2<PlaylistMusic, e7.y_2> {
    override fun invoke(music: PlaylistMusic): e7.y_2 = e7.y_2.a
}
