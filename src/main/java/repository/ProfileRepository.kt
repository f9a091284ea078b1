package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.UserContactProfile
import com.torletor.yedegar.domain.model.UserProfile
import contacts.DeviceContact
import kotlinx.coroutines.flow.Flow

/** The signed-in user's own profile, posts, followers and phone contacts. */
interface ProfileRepository {
    suspend fun checkContacts(list: List<DeviceContact>): Flow<Response<Unit>>
    suspend fun fetchPosts(page: Int): Flow<Response<Pagination>>
    suspend fun fetchProfile()
    fun getContactsFlow(): Flow<List<UserContactProfile>>
    suspend fun getFollowers(): Flow<Response<PaginatedContent<UserProfile>>>
    suspend fun getFollowings(): Flow<Response<PaginatedContent<UserProfile>>>
    suspend fun updatePoints(points: Int): Flow<Response<Unit>>
    suspend fun updateProfile(phone_number: String, nickname: String, username: String, ghost: Boolean, profilePicture: String): Flow<Response<Unit>>
}
