package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.PlaylistItem
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.Flow

/** Other users: their profiles, posts, playlists, follows and rates. */
interface UserRepository {
    suspend fun rateProfile(userId: Int, rate: Int): Flow<Response<Unit>>
    suspend fun getUserProfile(userId: Int): Flow<Response<UserProfile>>
    fun getUserProfileFlow(userId: Int): Flow<UserProfile>
    suspend fun getUserPosts(userId: Int, pageNumber: Int, pageSize: Int): Flow<Response<Pagination>>
    suspend fun deleteRateProfile(userId: Int): Flow<Response<Unit>>
    suspend fun followUser(userId: Int): Flow<Response<Unit>>
    suspend fun unFollowUser(userId: Int): Flow<Response<Unit>>
    suspend fun getFollowers(userId: Int, pageNumber: Int): Flow<Response<PaginatedContent<UserProfile>>>
    suspend fun getFollowings(userId: Int, pageNumber: Int): Flow<Response<PaginatedContent<UserProfile>>>
    suspend fun getUserPlaylists(userId: Int): Flow<Response<List<PlaylistItem>>>
}
