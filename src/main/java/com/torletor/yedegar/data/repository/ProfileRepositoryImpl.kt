/*
 * Implements the profile repository on top of ProfileApi, the local AppDatabase and
 * UserInfoDatastore. Most operations build a cold flow that makes one API call, optionally writes
 * the result locally, and emits a Success or a Failure wrapping a RequestError. Each such flow
 * then goes through asResult(ErrorType.General) and toResultFlow, and runs on Dispatchers.IO, so
 * no request is sent until a caller collects it. fetchProfile is the exception: it runs
 * immediately on IO, emits nothing and keeps the datastore and database copies of the user in
 * step. getContactsFlow never touches the network and only maps the stored contacts.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toContact
import com.torletor.yedegar.data.mapper.toEntity
import com.torletor.yedegar.data.mapper.toLocalPost
import com.torletor.yedegar.data.mapper.toPagination
import com.torletor.yedegar.data.mapper.toUser
import com.torletor.yedegar.data.mapper.toUserProfile
import com.torletor.yedegar.data.remote.services.ProfileApi
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.UserContactProfile
import com.torletor.yedegar.domain.model.UserProfile
import contacts.DeviceContact
import com.torletor.yedegar.data.ErrorMapper
import app.ui.common.ErrorType
import flowresult.asResult
import flowresult.toResultFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import android.util.Log
import repository.ProfileRepository

internal class ProfileRepositoryImpl(
    private val profileApi: ProfileApi,
    private val db: AppDatabase,
    private val userInfoDatastore: UserInfoDatastore
) : ProfileRepository {

    /**
     * Sends the device contacts to the server and stores the contacts it returns, inserting new
     * rows or updating existing ones, before emitting Success.
     */
    override suspend fun checkContacts(list: List<DeviceContact>): Flow<Response<Unit>> {
        return flow {
            val response = profileApi.checkContacts(list)

            if (!response.isSuccessful) {
                // Returning the emit ends the flow block, so a failed request never reaches the
                // database write below.
                return@flow emit(
                    Failure(
                        RequestError(errorBody = response.errorBody()?.string()!!)
                    )
                )
            }

            val responseBody = response.body()!!

            val contactsEntity = responseBody.map { it.toEntity() }
            db.contactsDao().insertOrUpdateContactsList(contactsEntity)

            emit(Success(Unit))
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

    override suspend fun fetchPosts(page: Int): Flow<Response<Pagination>> {
        return flow {
            // Only the first value of the stored user id is taken, so the flow does not keep
            // listening to the datastore, and the posts are saved against whoever is signed in
            // when the flow is collected.
            val userId = userInfoDatastore.getUserId().first()

            val response = profileApi.getPosts(page)

            if (!response.isSuccessful) {
                return@flow emit(
                    Failure(
                        RequestError(errorMessage = ErrorMapper.toMessage(response.code()))
                    )
                )
            }

            val responseBody = response.body()!!
            // Each post is tagged with the page it came from.
            val posts = responseBody.data!!.map { post -> post.toLocalPost(page) }

            // The flag is true only for the first page, so page 1 passes true and page 2 passes
            // false.
            db.postDao().insertUserPosts(posts, userId, page == 1)

            emit(Success(responseBody.toPagination(21)))
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Any exception, including one from a failed non-null assertion, is caught and printed, so
     * callers never see an error. An unsuccessful profile response leaves the stored user
     * unchanged.
     */
    override suspend fun fetchProfile() {
        withContext(Dispatchers.IO) {
            try {
                val profileResponse = profileApi.getProfile()
                if (!profileResponse.isSuccessful) return@withContext

                val profile = profileResponse.body()!!
                Log.d("FollowersDebug", "API profile followers=${profile.followers}")
                val mappedUser = profile.toUser()

                try {
                    val followersResponse = profileApi.followers()
                    if (followersResponse.isSuccessful) {
                        val followersList = followersResponse.body()!!.data
                        // Counts distinct follower ids, with a null id counted as 0. For example,
                        // ids [5, 5, null, 7] become {5, 0, 7}, giving 3. If the list itself is
                        // null, the profile's own count is kept.
                        val followersCount = followersList?.map { it.userId ?: 0 }
                            ?.toSet()
                            ?.size
                            ?: mappedUser.followers

                        // Only a count that differs from the profile's count is written here,
                        // followed by an early return. Otherwise the code falls through and saves
                        // the unchanged mapped user below.
                        if (followersCount != mappedUser.followers) {
                            val updatedUser = mappedUser.copy(followers = followersCount)
                            userInfoDatastore.storeUserInfo(updatedUser)
                            db.updateUser(updatedUser.mapToUserProfile())
                            return@withContext
                        }
                    }
                } catch (e: Exception) {
                    // Fall back to the follower count reported by the profile
                }

                Log.d("FollowersDebug", "Mapped user followers=${mappedUser.followers}")
                // The datastore and the database both receive the same user, so the two copies
                // stay consistent.
                userInfoDatastore.storeUserInfo(mappedUser)
                db.updateUser(mappedUser.mapToUserProfile())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Each database emission is remapped into domain contacts, so collectors receive updates
     * whenever the stored list changes.
     */
    override fun getContactsFlow(): Flow<List<UserContactProfile>> {
        return db.contactsDao()
            .getContactsList()
            .map { contactsList ->
                contactsList.map { contact ->
                    contact.toContact()
                }
            }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun getFollowers(): Flow<Response<PaginatedContent<UserProfile>>> {
        return flow {
            val response = profileApi.followers()

            if (response.isSuccessful) {
                val responseBody = response.body()!!

                // When user ids repeat, distinctBy keeps only the first entry for each id.
                val followers = responseBody.data!!
                    .map { contact -> contact.toUserProfile() }
                    .distinctBy { it.userId }

                // A missing page number or page total becomes 0.
                val paginatedContent = PaginatedContent(
                    currentPage = responseBody.currentPage ?: 0,
                    totalPages = responseBody.totalPages ?: 0,
                    data = followers
                )

                emit(Success(paginatedContent))
            } else {
                val errorBody = response.errorBody()?.string()!!
                emit(
                    Failure(
                        RequestError(errorBody = errorBody)
                    )
                )
            }
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

    override suspend fun getFollowings(): Flow<Response<PaginatedContent<UserProfile>>> {
        return flow {
            val response = profileApi.followings()

            if (response.isSuccessful) {
                val responseBody = response.body()!!

                // Unlike getFollowers, this list is not deduplicated by user id.
                val followings = responseBody.data!!.map { contact -> contact.toUserProfile() }

                val paginatedContent = PaginatedContent(
                    currentPage = responseBody.currentPage ?: 0,
                    totalPages = responseBody.totalPages ?: 0,
                    data = followings
                )

                emit(Success(paginatedContent))
            } else {
                val errorBody = response.errorBody()?.string()!!
                emit(
                    Failure(
                        RequestError(errorBody = errorBody)
                    )
                )
            }
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Nothing is stored locally. On failure, the HTTP status code is turned into a message by
     * ErrorMapper.
     */
    override suspend fun updatePoints(points: Int): Flow<Response<Unit>> {
        return flow {
            val response = profileApi.updatePoints(points)

            if (response.isSuccessful) {
                emit(Success(Unit))
            } else {
                emit(
                    Failure(
                        RequestError(errorMessage = ErrorMapper.toMessage(response.code()))
                    )
                )
            }
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

    override suspend fun updateProfile(
        phoneNumber: String,
        nickname: String,
        username: String,
        isGhost: Boolean,
        profilePicture: String
    ): Flow<Response<Unit>> {
        return flow {
            // The picture is passed first here, although it is the last parameter of
            // updateProfile.
            val response = profileApi.updateProfile(
                profilePicture,
                phoneNumber,
                nickname,
                username,
                isGhost
            )

            if (response.isSuccessful) {
                val responseBody = response.body()!!
                // The profile returned by the server replaces the stored user info. The database
                // copy is not updated here.
                userInfoDatastore.storeUserInfo(responseBody.toUser())

                emit(Success(Unit))
            } else {
                // Any other failing status is mapped to a message by ErrorMapper.
                val code = response.code()
                // A 406 response emits nothing
                if (code != 406) {
                    emit(Failure(RequestError(errorMessage = ErrorMapper.toMessage(code))))
                }
            }
        }.asResult(ErrorType.General).toResultFlow().flowOn(Dispatchers.IO)
    }

}
