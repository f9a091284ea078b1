/*
 * Removes the playlist named by playlistIdentifier, feeds each result into the state, then clears
 * isUploading.
 */
package app.playlist.detail

suspend fun PlaylistDetailViewModel.RemovePlaylistCoroutine() {
        val result = playlistRepository.removePlaylist(playlistIdentifier)
        result.collect(RemovePlaylistCollector(this))
        isUploading = false
    }
