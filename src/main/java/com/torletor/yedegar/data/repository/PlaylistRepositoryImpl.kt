/*
 * Wraps each playlist request from PlaylistApi in a cold Flow that emits one result: a success
 * holding the body mapped to a domain model, or a failure holding a message id. Nothing is sent
 * when a method is called; the request runs each time the returned flow is collected, on
 * Dispatchers.IO through flowOn. A thrown exception is printed, recorded in Crashlytics and turned
 * into the general fallback failure, so collectors get a value instead of an exception. Creating
 * or removing a playlist also sets the datastore's refresh-nearest flag.
 */
package com.torletor.yedegar.data.repository

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.FailureWithData
import com.torletor.yedegar.data.JustSuccess
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.RequestErrorWithData
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.ResponseWithData
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.mapper.toPlaylistMusic
import com.torletor.yedegar.data.mapper.toCreatedPlaylist
import com.torletor.yedegar.data.mapper.toPlaylist
import com.torletor.yedegar.data.mapper.toPlaylistItem
import com.torletor.yedegar.data.mapper.toUpdatedPlaylist
import com.torletor.yedegar.data.remote.dto.CanCreatePlaylistErr
import com.torletor.yedegar.data.remote.services.PlaylistApi
import com.torletor.yedegar.domain.model.CreatedPlaylist
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistItem
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.domain.model.UpdatedPlaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

import repository.PlaylistRepository

// Error messages are passed as string resource ids.
class PlaylistRepositoryImpl(
    private val playlistApi: PlaylistApi,
    private val appSettingDatastore: AppSettingDatastore,
) : PlaylistRepository {

    /**
     * Narrows the result of mapToWithData to two cases: success becomes JustSuccess(Unit), and
     * failure passes the server's error through. Because catch sits upstream of retry(2), a thrown
     * exception becomes one failure emission and the flow completes normally, so retry only
     * re-runs the block if the catch block itself throws.
     */
    suspend fun canCreatePlaylist(): Flow<ResponseWithData<Unit, CanCreatePlaylistErr>> =
        flow {
            when (val response = playlistApi.canCreatePlaylist().mapToWithData()) {
                is JustSuccess -> emit(JustSuccess(Unit))
                is FailureWithData -> emit(FailureWithData(response.error))
            }
        }
            .catch { e ->
                e.printStackTrace()
                // The error is logged and recorded before the fallback failure is emitted, so
                // crash reports still see exceptions that the UI only shows as a message.
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(
                    FailureWithData(
                        RequestErrorWithData(
                            fallbackErrorMessage = 2131951758,
                        ),
                    ),
                )
            }
            .retry(2)
            .flowOn(Dispatchers.IO)

    override suspend fun createPlaylist(
        title: String,
        lat: Float,
        lng: Float,
    ): Flow<Response<CreatedPlaylist>> =
        flow {
            // A new request goes out on every collection of this flow, not when createPlaylist is
            // called.
            val response = playlistApi.createPlaylist(title, lat, lng)
            if (response.isSuccessful) { // 2xx - success
                // A 2xx reply with no body makes the !! throw, and that exception reaches catch
                // and becomes the fallback failure.
                val playlist = response.body()!!.toCreatedPlaylist()
                emit(Success(playlist))
            } else {
                emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
            }
            // Runs after either emission, but is skipped when the request or the mapping throws,
            // because control then jumps straight to catch.
            appSettingDatastore.setShouldRefreshNearest(true)
        }.catch { e ->
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
        }.retry(2).flowOn(Dispatchers.IO)

    override suspend fun fixPlaylist(identifier: String): Flow<Response<Unit>> = flow {
        val response = playlistApi.fixPlaylist(identifier)
        if (response.isSuccessful) { // 2xx - success
            emit(Success(Unit))
        } else {
            // Only status 500 gets its own message id; any other non-2xx code, for example 403,
            // gets the general fallback.
            val error = if (response.code() == 500) {
                RequestError(fallbackErrorMessage = 2131952202)
            } else {
                RequestError(fallbackErrorMessage = 2131951758)
            }
            emit(Failure(error))
        }
    }.catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).flowOn(Dispatchers.IO)

    /**
     * Here retry comes before catch. A thrown exception, such as a null 2xx body, restarts the
     * whole block and sends the request again up to two more times, and only the third failure
     * reaches catch. getPlaylists uses the same order.
     */
    override suspend fun getPlaylist(identifier: String): Flow<Response<Playlist>> = flow {
        val response = playlistApi.getPlaylist(identifier)
        kotlin.run {
            // Logs the full response and its body at debug level on every call, before the status
            // is checked.
            Log.d(
                "PlaylistRepository",
                "getPlaylist response: $response, body: ${response.body()}"
            )
        }
        if (response.isSuccessful) { // 2xx - success
            val playlist = response.body()!!.toPlaylist()
            emit(Success(playlist))
        } else
            emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.flowOn(Dispatchers.IO)

    override suspend fun getPlaylists(): Flow<Response<List<PlaylistItem>>> = flow {
        val response = playlistApi.getPlaylists()
        if (response.isSuccessful) { // 2xx - success
            // An empty list in the body gives Success with an empty list, not a failure.
            val firstPlaylist = response.body()!!.map { it.toPlaylistItem() }
            emit(Success(firstPlaylist))
        } else {
            emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
        }
    }.retry(2).catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.flowOn(Dispatchers.IO)

    override suspend fun insertMusic(
        identifier: String,
        title: String,
        artists: String,
        url: String,
    ): Flow<Response<PlaylistMusic>> = flow {
        // Same shape as createPlaylist, but it does not touch the refresh flag.
        val response = playlistApi.insertMusic(identifier, title, artists, url)
        if (response.isSuccessful) { // 2xx - success
            val music = response.body()!!.toPlaylistMusic()
            emit(Success(music))
        } else
            emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).flowOn(Dispatchers.IO)

    override suspend fun removePlaylist(identifier: String): Flow<Response<Unit>> = flow {
        val response = playlistApi.removePlaylist(identifier)
        // The refresh flag is set for both 2xx and non-2xx results; the 2xx branch sets it before
        // its early return.
        if (response.isSuccessful) { // 2xx - success
            appSettingDatastore.setShouldRefreshNearest(true)
            emit(Success(Unit))
            return@flow
        } else {
            // Traced by status: 404 emits 2131952133, 500 emits 2131952202, and 409 falls to else
            // and emits the general fallback id.
            when (response.code()) {
                404 -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131952133)))
                }
                500 -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131952202)))
                }
                else -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
                }
            }
        }
        // Only the non-2xx branches reach this line, because the 2xx branch has already returned.
        appSettingDatastore.setShouldRefreshNearest(true)
    }.catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).flowOn(Dispatchers.IO)

    override suspend fun removePlaylistMusic(
        identifier: String,
        musicId: Int,
    ): Flow<Response<Unit>> = flow {
        // The Int id is sent as its decimal string, for example 42 becomes "42".
        val response =
            playlistApi.removePlaylistMusic(identifier, musicId.toString())
        // Unlike removePlaylist, this never sets the refresh-nearest flag, whatever the status.
        if (response.isSuccessful) { // 2xx - success
            emit(Success(Unit))
        } else {
            when (response.code()) {
                404 -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131952133)))
                }
                500 -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131952202)))
                }
                else -> {
                    emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
                }
            }
        }
    }.catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).flowOn(Dispatchers.IO)

    override suspend fun updatePlaylist(
        identifier: String,
        title: String,
        lat: Float,
        lng: Float,
    ): Flow<Response<UpdatedPlaylist>> = flow {
        val response =
            playlistApi.updatePlaylist(identifier, title, lat, lng)
        if (response.isSuccessful) { // 2xx - success
            // A 2xx reply with a null body throws here and ends as the fallback failure through
            // catch. An update does not set the refresh flag.
            val playlist = response.body()!!.toUpdatedPlaylist()
            emit(Success(playlist))
        } else
            emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.catch { e ->
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        emit(Failure(RequestError(fallbackErrorMessage = 2131951758)))
    }.retry(2).flowOn(Dispatchers.IO)
}
