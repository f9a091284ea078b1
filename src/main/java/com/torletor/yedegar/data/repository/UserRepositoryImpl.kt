/*
 * Puts a remote user API, a local database and a user-info datastore behind the UserRepository
 * contract, and returns each operation as a cold Flow of Response. Each network method makes one
 * API call and checks the raw HTTP status. A failed status gives a Failure carrying a
 * RequestError. A successful one gives a Success, and most of these methods then write the result
 * into the local database or datastore. getUserProfileFlow reads only from the database, so it
 * reflects what getUserProfile stores. Exceptions go through handleErrors and reportErrors, except
 * in getUserPlaylists, which retries and catches them itself.
 */
package com.torletor.yedegar.data.repository

import C7.N
import app.ui.common.ErrorType
import com.torletor.yedegar.R
import com.torletor.yedegar.data.ErrorMapper
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toEntity
import com.torletor.yedegar.data.mapper.toLocalPost
import com.torletor.yedegar.data.mapper.toPaginatedContent
import com.torletor.yedegar.data.mapper.toPagination
import com.torletor.yedegar.data.mapper.toPlaylistItem
import com.torletor.yedegar.data.mapper.toUserProfile
import com.torletor.yedegar.data.remote.services.UserApi
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.PlaylistItem
import com.torletor.yedegar.domain.model.UserProfile
import repository.UserRepository
import errorhandling.handleErrors
import errorhandling.reportErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Holds no state of its own: cached profiles, posts, follow flags and the following count live in
 * the database and datastore passed in.
 */
class UserRepositoryImpl(
    private val api: UserApi,
    private val database: AppDatabase,
    private val userInfoDatastore: UserInfoDatastore,
) : UserRepository {
    override suspend fun rateProfile(
        userId: Int,
        rate: Int,
    ): Flow<Response<Unit>> =
        flow {
            val ratingResponse = api.rateProfile(userId, rate)

            // Only the raw HTTP status is checked, and a failed status yields a RequestError with
            // no mapped message.
            if (!ratingResponse.raw().isSuccessful) {
                emit(Failure(RequestError()))
                return@flow
            }
            // The body carries the profile's new aggregate rate and count, which are stored with
            // the caller's own rate so the cached profile matches the server. The !! throws if a
            // successful reply has no body, and that exception passes to the operators after the
            // block.
            ratingResponse.body()!!.let { profile ->
                database.updateProfileRate(
                    userId,
                    profile.rate,
                    profile.count,
                    rate,
                )
            }
            // Success is emitted only after the database update has finished.
            emit(Success(Unit))
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun getUserProfile(userId: Int): Flow<Response<UserProfile>> =
        flow {
            val response = api.getUserProfile(userId)
            if (!response.raw().isSuccessful) {
                // A 404 maps to the invalid-user text, and every other failing code goes through
                // ErrorMapper.fromCode.
                if (response.raw().code == 404) {
                    emit(Failure(RequestError(message = R.string.invalid_user)))
                } else {
                    emit(Failure(RequestError(message = ErrorMapper.fromCode(response.raw().code))))
                }
                return@flow
            }
            val body = response.body()!!

            // The profile is emitted before upsertUser runs, so the collector gets it even though
            // caching has not yet happened, and an exception from the upsert surfaces after the
            // Success.
            emit(Success(body.toUserProfile()))
            database.postDao().run {
                upsertUser(body.toEntity())
            }
        }.handleErrors(type = ErrorType.UserProfile).reportErrors().flowOn(N.b)

    /**
     * Emits each time the DAO's stored row changes. Null rows, meaning the user is not cached yet,
     * are dropped, so nothing arrives until getUserProfile has upserted that user.
     */
    override fun getUserProfileFlow(userId: Int): Flow<UserProfile> =
        database.postDao().getUserProfileFlow(userId).filter {
            it != null
        }.map {
            // The !! cannot fail here because the filter above removed nulls.
            it!!.toUserProfile()
        }.flowOn(N.b)

    override suspend fun getUserPosts(
        userId: Int,
        pageNumber: Int,
        pageSize: Int,
    ): Flow<Response<Pagination>> =
        flow {
            val posts = api.getUserPosts(userId, pageNumber)
            if (!posts.raw().isSuccessful) {
                emit(Failure(RequestError(message = ErrorMapper.fromCode(posts.raw().code))))
                return@flow
            }
            val body = posts.body()!!
            emit(
                Success(
                    body.toPagination(
                        21,
                    ),
                ),
            )

            // Each stored post is tagged with the page number it came from.
            val dbPosts =
                body.data!!.map {
                    it.toLocalPost(pageNumber)
                }
            // isFirstPage is true only for page 1, so pageNumber 1 passes true and pageNumber 3
            // passes false.
            database.postDao().insertUserPosts(dbPosts, userId, isFirstPage = pageNumber == 1)
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun deleteRateProfile(userId: Int): Flow<Response<Unit>> =
        flow {
            val response = api.deleteRateProfile(userId)

            if (!response.raw().isSuccessful) {
                emit(Failure(RequestError()))
                return@flow
            }
            // Same update as rateProfile, but the caller's own rate is stored as 0 because the
            // rating was removed.
            response.body()!!.let { profile ->
                database.updateProfileRate(
                    userId,
                    profile.rate,
                    profile.count,
                    0,
                )
            }

            emit(Success(Unit))
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun followUser(userId: Int): Flow<Response<Unit>> =
        flow {
            val response = api.followUser(userId)
            if (!response.raw().isSuccessful) {
                // A 409 conflict is not reported as a failure
                if (response.raw().code != 409) {
                    emit(
                        Failure(
                            RequestError(
                                message = ErrorMapper.fromCode(response.raw().code),
                            ),
                        ),
                    )
                }
                // On a 409 the flow ends having emitted nothing, so the collector completes with
                // neither Success nor Failure, and the stored count and follow flag stay
                // unchanged.
                return@flow
            }
            emit(Success(Unit))
            // The current count is read once with first() and written back one higher, so 4
            // becomes 5.
            val currentFollowings = userInfoDatastore.getFollowings().first()
            userInfoDatastore.setFollowings(currentFollowings + 1)
            database.changeFollowState(userId, true)
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun unFollowUser(userId: Int): Flow<Response<Unit>> =
        flow {
            val response = api.unFollowUser(userId)
            if (!response.raw().isSuccessful) {
                emit(
                    Failure(
                        RequestError(
                            message = ErrorMapper.fromCode(response.raw().code),
                        ),
                    ),
                )

                return@flow
            }
            emit(Success(Unit))
            // The count is kept at zero or above: 0 stays 0 and 3 becomes 2.
            val currentFollowings =
                userInfoDatastore.getFollowings().first().let {
                    if (it - 1 < 0) {
                        0
                    } else {
                        it - 1
                    }
                }
            userInfoDatastore.setFollowings(currentFollowings)
            database.changeFollowState(userId, false)
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun getFollowers(
        userId: Int,
        pageNumber: Int,
    ): Flow<Response<PaginatedContent<UserProfile>>> =
        flow {
            val response =
                api.getFollowers(userId, pageNumber)
            // distinctBy keeps the first profile seen for each userId, so duplicates on one page
            // collapse into one entry. Nothing is cached locally.
            if (response.raw().isSuccessful) {
                val data = response.body()!!
                emit(
                    Success(
                        data.toPaginatedContent(
                            data.data!!.map {
                                it.toUserProfile()
                            }.distinctBy {
                                it.userId
                            },
                        ),
                    ),
                )
            } else {
                emit(
                    Failure(
                        RequestError(
                            ErrorMapper.fromMessage(response.errorBody()?.string()!!),
                        ),
                    ),
                )
            }
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    override suspend fun getFollowings(
        userId: Int,
        pageNumber: Int,
    ): Flow<Response<PaginatedContent<UserProfile>>> =
        flow {
            val response =
                api.getFollowings(userId, pageNumber)
            // Follows the same path as getFollowers: de-duplicate the page by userId on success,
            // or map the error body text on failure.
            if (response.raw().isSuccessful) {
                val data = response.body()!!
                emit(
                    Success(
                        data.toPaginatedContent(
                            data.data!!.map {
                                it.toUserProfile()
                            }.distinctBy {
                                it.userId
                            },
                        ),
                    ),
                )
            } else {
                emit(
                    Failure(
                        RequestError(
                            ErrorMapper.fromMessage(response.errorBody()?.string()!!),
                        ),
                    ),
                )
            }
        }.handleErrors(type = ErrorType.General).reportErrors().flowOn(N.b)

    /**
     * Nothing is cached, and both a failed status and an exception end in the same generic
     * an_error_occurred message.
     */
    override suspend fun getUserPlaylists(userId: Int): Flow<Response<List<PlaylistItem>>> =
        flow {
            val response = api.getUserPlaylists(userId)

            if (!response.raw().isSuccessful) {
                emit(Failure(RequestError(message = R.string.an_error_occurred)))
                return@flow
            }
            emit(Success(response.body()!!.map { it.toPlaylistItem() }))
        }.retry(2).catch {
            it.printStackTrace()
            // Once the retries are used up, the exception is printed, recorded with the crash
            // reporter and turned into an emitted Failure, so collectors never see it thrown.
            CrashReporter.getInstance().recordException(it)
            emit(Failure(RequestError(message = R.string.an_error_occurred)))
        }.flowOn(N.b)
}
