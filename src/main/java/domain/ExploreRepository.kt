package domain

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.Flow

/** Posts around a place, posts of followed users, and user search; results land in the database. */
interface ExploreRepository {
    suspend fun getAroundPosts(lat: String, lng: String, page: Int): Flow<Response<Pagination>>
    suspend fun getFollowingPosts(page: Int): Flow<Response<Pagination>>
    fun getSearchResultUsersFlow(): Flow<List<UserProfile>>
    suspend fun searchForUser(query: String, page: Int): Flow<Response<Pagination>>
    suspend fun clearSearchResults()
}
