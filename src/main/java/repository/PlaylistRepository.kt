package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.CreatedPlaylist
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistItem
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.domain.model.UpdatedPlaylist
import kotlinx.coroutines.flow.Flow

interface PlaylistRepository {
    suspend fun createPlaylist(title: String, lat: Float, lng: Float): Flow<Response<CreatedPlaylist>>
    suspend fun fixPlaylist(identifier: String): Flow<Response<Unit>>
    suspend fun getPlaylist(identifier: String): Flow<Response<Playlist>>
    suspend fun getPlaylists(): Flow<Response<List<PlaylistItem>>>
    suspend fun insertMusic(identifier: String, title: String, artists: String, url: String): Flow<Response<PlaylistMusic>>
    suspend fun removePlaylist(identifier: String): Flow<Response<Unit>>
    suspend fun removePlaylistMusic(identifier: String, musicId: Int): Flow<Response<Unit>>
    suspend fun updatePlaylist(identifier: String, title: String, lat: Float, lng: Float): Flow<Response<UpdatedPlaylist>>
}
