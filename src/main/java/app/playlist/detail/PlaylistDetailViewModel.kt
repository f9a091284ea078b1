/*
 * Backs a playlist detail screen. setPlaylist reads the stored username to decide ownership. It
 * then marks each track that already exists as a local mp3 under a folder named by the playlist
 * identifier, and publishes the result through playlistState. uploadMusic finds a device track by
 * id, wraps its file as a multipart part and hands it to FilesRepository together with completion
 * and error listeners that hold this view model. playlistIdentifier is only set inside
 * setPlaylist's coroutine, so uploads and removal use whatever identifier that coroutine last
 * stored.
 */
package app.playlist.detail

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.UiUtils
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import com.torletor.yedegar.domain.model.Playlist
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.FilesRepository
import repository.PlaylistRepository
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PlaylistDetailViewModel(
    val playlistRepository: PlaylistRepository,
    private val filesRepository: FilesRepository,
    private val userInfoDatastore: UserInfoDatastore
) : ViewModel() {

    /**
     * Holds the playlist passed to setPlaylist; it is assigned only after every track file has
     * been checked.
     */
    @JvmField var playlist: Playlist? = null
    /**
     * True when the playlist's ownerUsername equals the username read from UserInfoDatastore.
     */
    @JvmField var isOwner = false
    /**
     * Kept public and mutable so the collectors in this package can update it; uiState is the
     * read-only view of the same flow.
     */
    val playlistState = MutableStateFlow(PlaylistDetailState())
    val uiState = playlistState.asStateFlow()
    @JvmField var isUploading = false
    @JvmField var playlistIdentifier = ""
    /**
     * Lookups in uploadMusic lock on this list itself, so other writers need the same lock to stay
     * consistent.
     */
    @JvmField val deviceMusics = mutableListOf<DeviceMusic>()

    fun setPlaylist(musicsFiles: File, playlist: Playlist) {
        Log.d("PlaylistDebug", "=== setPlaylist called ===")
        Log.d("PlaylistDebug", "Playlist identifier: ${playlist.identifier}")
        Log.d("PlaylistDebug", "Playlist title: ${playlist.title}")
        Log.d("PlaylistDebug", "Playlist owner: ${playlist.ownerUsername}")
        Log.d("PlaylistDebug", "Music count: ${playlist.musics.size}")
        Log.d("PlaylistDebug", "Files directory: ${musicsFiles.absolutePath}")

        viewModelScope.launch {
            // Set before the username is read and before the file loop, because the file paths
            // below are built from it.
            playlistIdentifier = playlist.identifier
            // first() suspends until the datastore emits a username, so the ownership check waits
            // for it.
            val username = userInfoDatastore.getUsername().first()
            isOwner = playlist.ownerUsername == username
            Log.d("PlaylistDebug", "My username: $username")
            Log.d("PlaylistDebug", "Is owner: $isOwner")

            //check if each music of the playlist is already downloaded
            val musicList = playlist.musics.toMutableList()
            musicList.forEachIndexed { index, music ->
                val fileName = "/$playlistIdentifier/${music.url}.mp3"
                val file = File(musicsFiles, fileName)
                Log.d("PlaylistDebug", "Checking music file: ${file.absolutePath}")
                Log.d("PlaylistDebug", "File exists: ${file.exists()}")
                // toMutableList copies only the list, so the Music objects are shared: isComplete
                // and path set here also show up in playlist.musics, and set() writes the same
                // object back.
                if (file.exists()) {
                    music.isComplete = true
                    music.path = file.absolutePath
                    musicList.set(index, music)
                    Log.d("PlaylistDebug", "Music file found and marked as complete")
                } else {
                    Log.d("PlaylistDebug", "Music file not found")
                }
            }
            
            //update the playlist locally
            this@PlaylistDetailViewModel.playlist = playlist
            Log.d("PlaylistDebug", "Playlist set successfully")
            // Replaces only the playlist field of the state, using a copy whose musics is the
            // checked list.
            playlistState.update {
                it.copy(playlist = playlist.copy(musics = musicList))
            }
        }
    }

    /**
     * Does nothing when no entry in deviceMusics has this someId.
     */
    fun uploadMusic(musicsFiles: File, musicId: Int) {
        val music = synchronized(deviceMusics) {
            deviceMusics.firstOrNull { it.someId == musicId }
        } ?: return
        // Set before the request starts; RemovePlaylistCoroutine is the shown place that clears
        // it.
        isUploading = true
        val originalFile = File(music.filePath)
        // The file is given to OkHttp as a body without a media type argument.
        val requestBody = originalFile.asRequestBody()
        val musicFormPart = UiUtils.createFormPart(requestBody, "music", music.fileName)
        // The completion listener gets the target directory, the source file and the track; the
        // error listener gets this view model and the track.
        filesRepository.uploadMusic(
            playlistIdentifier,
            musicFormPart,
            UploadCompleteListener(
                this,
                musicsFiles,
                originalFile,
                music
            ),
            UploadErrorListener(
                this,
                0,
                music
            )
        )
    }
}
