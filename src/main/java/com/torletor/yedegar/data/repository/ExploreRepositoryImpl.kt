/*
 * Fetches paged explore content from the remote API, caches it in local database tables and emits
 * only paging state. Each fetch builds a cold flow. A successful HTTP reply is stored through a
 * DAO and turned into Success with a Pagination, while any other status becomes a Failure carrying
 * the HTTP code. Cached rows are read back separately, as getSearchResultUsersFlow does for user
 * search. Fetch flows pass through asRequestFlow and handleErrors and run on N.b.
 */
package com.torletor.yedegar.data.repository

import app.ui.common.ErrorType

import C7.N

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toLocalAroundPost
import com.torletor.yedegar.data.mapper.toLocalFollowingPost
import com.torletor.yedegar.data.mapper.toPagination
import com.torletor.yedegar.data.mapper.toSearchResultEntity
import com.torletor.yedegar.data.mapper.toUserProfile
import com.torletor.yedegar.data.remote.services.ExploreApi
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.UserProfile

import domain.ExploreRepository

import extensions.asRequestFlow
import extensions.handleErrors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own, and appSettingDatastore is used only by the around feed.
 */
class ExploreRepositoryImpl(
    private val api: ExploreApi,
    private val database: AppDatabase,
    private val appSettingDatastore: AppSettingDatastore,
) : ExploreRepository {

    /**
     * Passes the mapped posts to the DAO along with whether this is page 1. When the page is empty
     * it stores -1 as the distance instead of the response's distance.
     */
    override suspend fun getAroundPosts(lat: String, lng: String, page: Int): Flow<Response<Pagination>> = flow<Response<Pagination>> {
        val response = api.getAroundPosts(lat, lng, page)
        if (response.isSuccessful) {
            val data = response.body()
            val items = data!!.pagination.data!!
            if (items.isEmpty()) {
                appSettingDatastore.setAroundSearchResultDistance(-1)
            } else {
                appSettingDatastore.setAroundSearchResultDistance(data.distance)
                val mappedItems = items.map { it.toLocalAroundPost(page) }
                database.aroundPostsDao().insertAroundPosts(mappedItems, page == 1)
            }
            // noMoreItem is true for an empty page or for fewer than 21 items: 20 posts ends
            // paging, while 21 keeps it open whatever totalPages says.
            emit(
                Success(
                    value = Pagination(
                        currentPage = data.pagination.currentPage!!,
                        totalPages = data.pagination.totalPages!!,
                        noMoreItem = items.isEmpty() || items.size < 21,
                    ),
                ),
            )
        } else {
            val errorCode = response.code()
            emit(Failure(RequestError(code = errorCode)))
        }
    }.asRequestFlow().handleErrors(ErrorType.General).flowOn(N.b)

    /**
     * Unlike the around feed, an empty page writes nothing to the database, and the DAO receives
     * the page number itself.
     */
    override suspend fun getFollowingPosts(page: Int): Flow<Response<Pagination>> = flow<Response<Pagination>> {
        val response = api.getFollowingPosts(page)
        if (response.isSuccessful) {
            // run makes data, currentPage and totalPages refer to the body's fields.
            response.body()!!.run {
                if (data!!.isNotEmpty()) {
                    database.followingPostsDao().insertFollowingPosts(
                        data.map { dto -> dto.toLocalFollowingPost(page) },
                        page,
                    )
                }
                val noMoreItem = data.isEmpty() || data.size < 21
                emit(
                    Success(
                        value = Pagination(
                            currentPage = currentPage!!,
                            totalPages = totalPages!!,
                            noMoreItem = noMoreItem,
                        ),
                    ),
                )
            }
        } else {
            val errorCode = response.code()
            emit(Failure(RequestError(code = errorCode)))
        }
    }.asRequestFlow().handleErrors(ErrorType.General).flowOn(N.b)

    /**
     * Re-emits the cached search rows as domain profiles whenever the DAO flow emits, which is how
     * results stored by searchForUser reach callers.
     */
    override fun getSearchResultUsersFlow(): Flow<List<UserProfile>> = database.searchResultDao()
        .getUsersFlow()
        .map { it.map { entity -> entity.toUserProfile() } }
        .flowOn(N.b)

    override suspend fun searchForUser(query: String, page: Int): Flow<Response<Pagination>> = flow<Response<Pagination>> {
        val response = api.searchForUser(query, page)
        if (response.isSuccessful) {
            val data = response.body()!!
            // A null list becomes empty, so the DAO is still called, and on page 1 it is called
            // with reset = true even when there are no results.
            val users = data.data.orEmpty()
            database.searchResultDao().insertNewUserResults(
                results = users.map { user -> user.toSearchResultEntity() },
                reset = page == 1,
            )
            emit(Success(data.toPagination(21)))
        } else {
            val errorCode = response.code()
            emit(Failure(RequestError(code = errorCode)))
        }
    }.asRequestFlow().handleErrors(ErrorType.General).flowOn(N.b)

    /**
     * Runs as a plain suspend call rather than as a flow, so DAO exceptions reach the caller.
     */
    override suspend fun clearSearchResults() = database.searchResultDao().clearUsersTable()
}
