package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.ReportReason
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.Flow

interface ReportRepository {
    suspend fun getPostReportReasons(): Flow<Response<List<ReportReason>>>
    suspend fun sendPostReport(reasonId: Int, identifier: String, description: String): Flow<Response<Unit>>
    suspend fun blockUser(userId: Int): Flow<Response<Unit>>
    suspend fun getBlockedUsersList(page: Int): Flow<Response<PaginatedContent<UserProfile>>>
}
