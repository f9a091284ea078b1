/*
 * Implements the authentication repository by calling AuthApi and saving the results into the user
 * datastore, the app-settings datastore and the local database. Most operations are cold flows:
 * each collection makes one API call, writes tokens, flags or rows on success, and emits a Success
 * or Failure wrapper. The retry operators re-run the whole flow block, including any local writes,
 * when the predicate accepts the exception. flowOn then moves that work onto the IO dispatcher.
 * verifyCode and register read the phone number already stored in the user datastore, so it must
 * be saved before either is collected. authorizeUser and logout both wipe local tables and stored
 * settings.
 */
package com.torletor.yedegar.data.repository

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torletor.yedegar.R
import com.torletor.yedegar.data.ErrorMapper
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toEntity
import com.torletor.yedegar.data.mapper.toNotification
import com.torletor.yedegar.data.mapper.toPagination
import com.torletor.yedegar.data.mapper.toSession
import com.torletor.yedegar.data.mapper.toUser
import com.torletor.yedegar.data.mapper.toUsernameAvailability
import com.torletor.yedegar.data.remote.services.AuthApi
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.Session
import com.torletor.yedegar.domain.model.UsernameAvailability
import com.torletor.yedegar.domain.model.notification.Notification
import app.repository.AuthRepository
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext

/**
 * authApi and userInfoDatastore are internal rather than private, so other code in this module can
 * reach them; sendVerifyCodeFlow is handed this whole instance rather than the individual values.
 */
class AuthRepositoryImpl(
    internal val authApi: AuthApi,
    private val db: AppDatabase,
    private val appSettingDatastore: AppSettingDatastore,
    internal val userInfoDatastore: UserInfoDatastore,
) : AuthRepository {
    /**
     * Emission is handed to sendVerifyCodeFlow. Up to three IOExceptions are retried, each one
     * recorded in Crashlytics and followed by a one-second wait. Any other exception, or a fourth
     * I/O failure, ends the flow as a Failure with a default RequestError.
     */
    override suspend fun sendVerifyCode(phoneNumber: String): Flow<Response<Unit>> = flow {
        sendVerifyCodeFlow(phoneNumber, this@AuthRepositoryImpl)
    }
        .retry(3) {
            // Returning false passes the exception downstream to catch, which turns it into a
            // Failure instead of letting it reach the collector.
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .catch { emit(Failure(RequestError())) }
        .flowOn(Dispatchers.IO)

    override suspend fun verifyCode(code: String): Flow<Response<Boolean>> = flow {
        // first() takes the currently stored phone number and stops collecting, so the flow does
        // not stay subscribed to the datastore.
        val phoneNumber = userInfoDatastore.getPhoneNumber().first()
        val response = authApi.verifyCode(phoneNumber, code)
        if (response.isSuccessful) {
            // A successful status other than 200, such as 201 or 204, is treated as a rejected
            // code. It emits Success(false) and leaves the stored tokens and login flag unchanged.
            if (response.code() == 200) {
                val verifyCodeResponse = response.body()!!
                // Both tokens are stored before the logged-in flag is set, so code reacting to
                // that flag finds the tokens already saved.
                userInfoDatastore.setRefreshToken(verifyCodeResponse.refreshToken!!)
                userInfoDatastore.setAccessToken(verifyCodeResponse.token!!)
                appSettingDatastore.setIsLoggedIn(true)
                emit(Success(true))
            } else {
                emit(Success(false))
            }
        } else {
            // For a non-2xx reply, the raw error body is parsed by ErrorMapper into the Failure's
            // message.
            val error = response.errorBody()?.string()
            emit(Failure(RequestError(ErrorMapper.getMessageFromJson(error!!))))
        }
    }
        .retry(3) {
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .catch { emit(Failure(RequestError())) }
        .flowOn(Dispatchers.IO)

    override suspend fun register(
        profilePicture: String,
        nickname: String,
        username: String,
        isGhost: Boolean,
    ): Flow<Response<Unit>> = flow {
        val phoneNumber = userInfoDatastore.getPhoneNumber().first()
        // Random starting points for the new account
        val initialPoints = (33..99).random()
        val response = authApi.register(
            profilePicture,
            phoneNumber,
            nickname,
            username,
            isGhost,
            initialPoints
        )
        if (response.isSuccessful) {
            val authResponse = response.body()
            try {
                // A 2xx reply with no body or an empty access token counts as a failure, and
                // nothing is written locally.
                if (authResponse == null || authResponse.accessToken.isNullOrEmpty()) {
                    emit(Failure(RequestError(message = R.string.something_went_wrong_please_try_again)))
                    return@flow
                }
                // The local writes run only after the token check. The refresh token is optional
                // and is saved only when the server returns one.
                userInfoDatastore.setNickName(nickname)
                userInfoDatastore.setUsername(username)
                userInfoDatastore.setAccessToken(authResponse.accessToken)
                authResponse.refreshToken?.let { userInfoDatastore.setRefreshToken(it) }
                userInfoDatastore.setIsUserInGhostState(isGhost)
                userInfoDatastore.storeUserInfo(authResponse.toUser())
                userInfoDatastore.setPoints(initialPoints)
                appSettingDatastore.setIsLoggedIn(true)
                emit(Success(Unit))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(Failure(RequestError(message = R.string.something_went_wrong_please_try_again)))
                return@flow
            }
        } else {
            // A failed registration is described by its HTTP status code via ErrorMapper, not by
            // the error body as in verifyCode.
            emit(
                Failure(
                    RequestError(message = ErrorMapper.mapStatusCode(response.code()))
                )
            )
        }
    }
        .retry(3) {
            // Only connection and unknown-host failures re-run the block. Other I/O errors, such
            // as a read timeout after the request went out, go straight to catch instead of
            // sending the registration a second time.
            if (it is ConnectException || it is UnknownHostException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .catch { emit(Failure(RequestError())) }
        .flowOn(Dispatchers.IO)

    override suspend fun authorizeUser(): Flow<Response<Unit>> = flow {
        val response = authApi.authorizeUser()
        if (response.isSuccessful) {
            emit(Success(Unit))
            return@flow
        }
        when (response.code()) {
            // A 401 or 403 clears the database, the user info and every app setting, then emits a
            // Failure with the default error. Any other error status is mapped to a message and
            // leaves local data intact.
            401, 403 -> {
                db.clearAllTables()
                userInfoDatastore.clearData()
                appSettingDatastore.clear()
                emit(Failure(RequestError()))
            }

            else -> {
                val statusCode = response.code()
                emit(Failure(RequestError(message = ErrorMapper.mapStatusCode(statusCode))))
            }
        }
    }
        .retry(3) {
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .catch { emit(Failure(RequestError())) }
        .flowOn(Dispatchers.IO)

    /**
     * Ends a server session by identifier and id. If the API call or the error parsing throws, the
     * empty catch ends the flow with no emission, so collectors must handle getting no value.
     */
    suspend fun killSession(
        identifier: String,
        sessionId: Int,
    ): Flow<Response<Unit>> = flow {
        val response = authApi.killSession(identifier, sessionId)
        if (response.isSuccessful) {
            emit(Success(Unit))
        } else {
            val error = response.errorBody()?.string()
            emit(Failure(RequestError(ErrorMapper.getMessageFromJson(error!!))))
        }
    }.catch {}
        .retry(3) {
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .flowOn(Dispatchers.IO)

    /**
     * Only a 401 or 403 emits Success(false). Any other error status emits Success(true), as does
     * a successful reply, and an empty catch ends the flow silently on exceptions.
     */
    suspend fun refreshToken(refreshToken: String): Flow<Response<Boolean>> = flow {
        val response = authApi.refreshToken(refreshToken)
        if (response.isSuccessful) {
            val refreshTokenResponse = response.body()!!
            val accessToken = refreshTokenResponse.newToken
            // A successful reply without newToken stores an empty string as the access token.
            userInfoDatastore.setAccessToken(accessToken ?: "")
            emit(Success(true))
        } else {
            when (response.code()) {
                401, 403 -> {
                    emit(Success(false))
                }

                else -> {
                    emit(Success(true))
                }
            }
        }
    }.catch {}
        .retry(2)
        .flowOn(Dispatchers.IO)

    override suspend fun checkUsernameAvailability(username: String): Flow<Response<UsernameAvailability>> =
        flow {
            val response = authApi.checkUsernameAvailability(username)
            if (response.isSuccessful) {
                // The response body is converted to the domain UsernameAvailability before it is
                // wrapped in Success.
                val responseBody = response.body()!!.toUsernameAvailability()
                emit(Success(responseBody))
            } else {
                val error = response.errorBody()?.string()
                emit(Failure(RequestError(ErrorMapper.getMessageFromJson(error!!))))
            }
        }
            .retry(3) {
                if (it is IOException) {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    delay(1000)
                    return@retry true
                } else {
                    return@retry false
                }
            }
            .catch { emit(Failure(RequestError())) }
            .flowOn(Dispatchers.IO)


    /**
     * On success, the database is cleared for the new version, app version 60 and the new user
     * agent are recorded, and true is emitted. Any error status emits false.
     */
    override suspend fun updateNewUserAgent(userAgent: String): Flow<Boolean> = flow {
            val response = authApi.updateUserAgent(userAgent)
            if (response.isSuccessful) {
                db.clearForNewVersion()
                appSettingDatastore.setAppVersion(60)
                appSettingDatastore.setUserAgent(userAgent)
                emit(true)
                return@flow
            }else{
                emit(false)
                return@flow
            }
        }.retry(3)
        .catch { emit(false) }
        .flowOn(Dispatchers.IO)

    /**
     * Not a flow, so exceptions from the API call reach the caller directly. The response code,
     * the success flag and the error body are logged.
     */
    override suspend fun setFcmToken(token: String) {
        val response = authApi.setFcmToken(token)
        val errorBody = response.errorBody()?.string()
        Log.d("FCM", "setFcmToken response: ${response.code()} - ${response.isSuccessful} - ${errorBody}")
        // The sent flag and the token are stored only after a successful call, so a failure leaves
        // the earlier values in place.
        if (response.isSuccessful) {
            appSettingDatastore.setFcmTokenSent(true)
            appSettingDatastore.setFcmToken(token)
        }
    }


    suspend fun getSessions(): Flow<Response<List<Session>>> = flow {
        val response = authApi.getSessions()
        if (response.isSuccessful) {
            val responseBody = response.body()!!
            // Each session DTO is mapped to the domain Session. An exception ends the flow without
            // emitting, as in killSession.
            emit(Success(responseBody.map { it.toSession() }))
        } else {
            val error = response.errorBody()?.string()
            emit(Failure(RequestError(ErrorMapper.getMessageFromJson(error!!))))
        }
    }.catch {}
        .retry(3) {
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .flowOn(Dispatchers.IO)

    override suspend fun getNotifications(page: Int): Flow<Response<Pagination>> = flow {
        val response = authApi.getNotifications(page)
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            // Page 1 replaces the cached notifications. If page 1 is empty the table is only
            // cleared; otherwise it is cleared and the new rows are inserted. Later pages append:
            // page 2 with 10 items adds 10 rows after page 1's rows.
            val isResetNeeded = responseBody.data!!.isEmpty() && page == 1
            if (isResetNeeded) {
                db.notificationDao().resetTable()
            } else {
                val dao = db.notificationDao()
                if (page == 1) dao.resetTable()
                dao.insertNotifications(responseBody.data.map { it.toEntity() })
            }
            // A missing body or a non-2xx status gives a Failure with the default error and leaves
            // the cached table untouched.
            emit(Success(responseBody.toPagination(21)))
        } else {
            emit(Failure(RequestError()))
        }
    }
        .retry(3) {
            if (it is IOException) {
                FirebaseCrashlytics.getInstance().recordException(it)
                delay(1000)
                return@retry true
            } else {
                return@retry false
            }
        }
        .catch { emit(Failure(RequestError())) }
        .flowOn(Dispatchers.IO)

    /**
     * Observes the rows that getNotifications caches, not the network, and re-emits the mapped
     * domain list whenever the DAO flow emits.
     */
    override fun notificationFlow(): Flow<List<Notification>> =
        db.notificationDao().getNotificationsFlow(5)
            .map { entities -> entities.map { it.toNotification() } }
            .flowOn(Dispatchers.IO)

    override suspend fun logout() {
        // clearAllTables blocks, so it runs on IO here, since this method is not a flow with
        // flowOn.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        userInfoDatastore.clearData()
        // The logged-in flag is written as false before the whole settings store is cleared.
        appSettingDatastore.setIsLoggedIn(false)
        appSettingDatastore.clear()
    }

}
