package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.remote.models.WordPressResponse
import kotlinx.coroutines.flow.Flow

/** The music streams the WordPress host serves. */
interface WordPressRepository {
    suspend fun getGeneralStream(): Flow<Response<WordPressResponse.GeneralStreamResponse>>
    suspend fun getPlaylistStream(playlistId: String): Flow<Response<WordPressResponse.PlaylistStreamResponse>>
    suspend fun updatePlaylistStatus(playlistId: String, isLive: Boolean): Flow<Response<WordPressResponse.StatusUpdateResponse>>
}
