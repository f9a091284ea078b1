/*
 * Wraps three WordPressApi calls as cold flows that report results as Response values instead of
 * throwing. Each collection makes one API call on Dispatchers.IO, emitting Success with the body
 * when the HTTP response is successful and Failure with a fixed message otherwise. Exceptions
 * thrown upstream are caught and emitted as a Failure carrying the exception message.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.remote.models.WordPressResponse
import com.torletor.yedegar.data.remote.services.WordPressApi
import repository.WordPressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WordPressRepositoryImpl(
    private val wordPressApi: WordPressApi
) : WordPressRepository {

    /**
     * The call runs only when the flow is collected, and again on each new collection; the catch
     * below covers exceptions thrown in this block.
     */
    override suspend fun getGeneralStream(): Flow<Response<WordPressResponse.GeneralStreamResponse>> = flow {
        val response = wordPressApi.getGeneralStream()
        if (response.isSuccessful) {
            // A null body makes this throw, and the catch then emits a Failure instead.
            emit(Success(response.body()!!))
        } else {
            emit(Failure(RequestError("Failed to get general stream")))
        }
    }.catch { error ->
        emit(Failure(RequestError(error.message ?: "Unknown error")))
    }.flowOn(Dispatchers.IO)

    override suspend fun getPlaylistStream(playlistId: String): Flow<Response<WordPressResponse.PlaylistStreamResponse>> = flow {
        val response = wordPressApi.getPlaylistStream(playlistId)
        if (response.isSuccessful) {
            emit(Success(response.body()!!))
        } else {
            emit(Failure(RequestError("Failed to get playlist stream")))
        }
    }.catch { error ->
        emit(Failure(RequestError(error.message ?: "Unknown error")))
    }.flowOn(Dispatchers.IO)

    override suspend fun updatePlaylistStatus(
        playlistId: String,
        isLive: Boolean
    ): Flow<Response<WordPressResponse.StatusUpdateResponse>> = flow {
        // The call and its outcome follow the same Success or Failure rule as the two reads above.
        val response = wordPressApi.updatePlaylistStatus(playlistId, isLive)
        if (response.isSuccessful) {
            emit(Success(response.body()!!))
        } else {
            emit(Failure(RequestError("Failed to update playlist status")))
        }
    }.catch { error ->
        emit(Failure(RequestError(error.message ?: "Unknown error")))
    }.flowOn(Dispatchers.IO)
}
