package app.playlist.detail

import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/** A music file reached the server: it is kept as downloaded under its url, then added to the playlist. */
class UploadCompleteListener(
    private val viewModel: PlaylistDetailViewModel,
    private val musicsFiles: File,
    private val originalFile: File,
    private val music: DeviceMusic
) : (String) -> Unit {
    override fun invoke(url: String) {
        music.musicUrl = url
        originalFile.copyTo(File(musicsFiles, "/${viewModel.playlistIdentifier}/$url.mp3"), overwrite = true)
        viewModel.viewModelScope.launch { InsertMusicCoroutine(viewModel, music).run() }
    }
}

/** The upload failed: the music's row shows it (kind 0) and the screen is free again. */
class UploadErrorListener(
    private val viewModel: PlaylistDetailViewModel,
    private val kind: Int,
    private val music: DeviceMusic
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        viewModel.isUploading = false
        viewModel.playlistState.update { it.copy(musicId = music.someId, uploadFailed = true) }
    }
}
