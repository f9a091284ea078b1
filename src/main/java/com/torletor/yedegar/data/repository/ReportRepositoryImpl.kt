/*
 * Wraps the report and block endpoints of reportApi as cold flows that each emit one Success or
 * Failure per collection and run on the IO dispatcher. Each flow makes its call, checks the raw
 * HTTP success flag and maps the body to domain models. Blocking also clears local data through
 * the database, but only after the server accepts the block. getPostReportReasons, blockUser and
 * unBlockUser retry on any thrown exception, while the blocked-users list goes through
 * withErrorType and handleErrors instead.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toReportReasons
import com.torletor.yedegar.data.mapper.toUserProfile
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse
import com.torletor.yedegar.data.remote.services.ReportApi
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.ReportReason
import com.torletor.yedegar.domain.model.UserProfile
import app.ui.common.ErrorType
import extensions.handleErrors
import extensions.withErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import repository.ReportRepository
import java.net.ConnectException
import java.net.UnknownHostException

class ReportRepositoryImpl(
    private val reportApi: ReportApi,
    private val database: AppDatabase,
) : ReportRepository {

    /**
     * Nothing is requested until the flow is collected, and each collection makes a new request. A
     * non-2xx reply emits Failure without a retry, because retry reacts only to thrown exceptions.
     * A null body on success throws and is retried, so there can be up to four calls in all.
     */
    override suspend fun getPostReportReasons(): Flow<Response<List<ReportReason>>> {
        return flow{
            val response = reportApi.getPostReportReasons()
            if (response.raw().isSuccessful) {
                emit(Success(response.body()!!.map { it.toReportReasons() }))
            } else {
                emit(Failure(RequestError()))
            }
        }
            .retry(3)
            .flowOn(Dispatchers.IO)
    }

    override suspend fun sendPostReport(
        reasonId: Int,
        identifier: String,
        description: String
    ): Flow<Response<Unit>> {
        return flow{
            // Only a failure to reach the server, before the request is sent, calls reportPost
            // again, so the same report does not reach the server more than once.
            val response = reportApi.reportPost(reasonId, identifier, description)
            if (response.raw().isSuccessful) {
                emit(Success(Unit))
            } else {
                emit(Failure(RequestError()))
            }
        }
            .retry(3) { it is ConnectException || it is UnknownHostException }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun blockUser(userId: Int): Flow<Response<Unit>> {
        return flow  {
            val response = reportApi.blockUser(userId)
            if (response.raw().isSuccessful) {
                // Drop the blocked user's locally cached posts and profile
                database.deletePostsFrom(userId)
                // Both deletes finish before Success is emitted, so a collector that sees Success
                // knows the local data is already gone.
                database.deleteUserInfo(userId)
                emit(Success(Unit))
            } else {
                emit(Failure(RequestError()))
            }
        }
            .retry(3)
            .flowOn(Dispatchers.IO)
    }

    override suspend fun getBlockedUsersList(page: Int): Flow<Response<PaginatedContent<UserProfile>>> {
        return flow {
            val response = reportApi.listOfBlockedUsers(page)
            if (response.raw().isSuccessful) {
                val body = response.body()!!
                // Missing page numbers default to 0. For example, currentPage null and totalPages
                // 5 give PaginatedContent(0, 5, data), while a null data list throws.
                val result = PaginatedContent(
                    currentPage = body.currentPage ?: 0,
                    totalPages = body.totalPages ?: 0,
                    data = body.data!!.map(UserProfileResponse::toUserProfile),
                )
                emit(Success(result))
            } else {
                // Unlike the other calls, this one passes the server's error body text to
                // RequestError. There is no retry here, so any exception thrown in this flow is
                // left to withErrorType and handleErrors.
                emit(Failure(RequestError(response.errorBody()?.string()!!)))
            }
        }
            .withErrorType(ErrorType.General)
            .handleErrors()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Without override, this is reachable only through ReportRepositoryImpl, not the
     * ReportRepository interface. Unlike blockUser, it leaves the database unchanged.
     */
    suspend fun unBlockUser(userId: Int): Flow<Response<Unit>> {
        return flow  {
            val response = reportApi.unBlockUser(userId)
            if (response.raw().isSuccessful) {
                emit(Success(Unit))
            } else {
                emit(Failure(RequestError()))
            }
        }
            .retry(3)
            .flowOn(Dispatchers.IO)
    }
}
