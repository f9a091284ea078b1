package app.repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.UsernameAvailability
import com.torletor.yedegar.domain.model.notification.Notification
import kotlinx.coroutines.flow.Flow

/** Sign-in by phone code, sign-up, the session's checks and the notifications list. */
interface AuthRepository {
    suspend fun sendVerifyCode(phoneNumber: String): Flow<Response<Unit>>
    suspend fun verifyCode(code: String): Flow<Response<Boolean>>
    suspend fun register(profilePicture: String, nickname: String, username: String, isGhost: Boolean): Flow<Response<Unit>>
    suspend fun authorizeUser(): Flow<Response<Unit>>
    suspend fun checkUsernameAvailability(username: String): Flow<Response<UsernameAvailability>>
    suspend fun updateNewUserAgent(newUserAgent: String): Flow<Boolean>
    suspend fun setFcmToken(token: String)
    suspend fun getNotifications(page: Int): Flow<Response<Pagination>>
    fun notificationFlow(): Flow<List<Notification>>
    suspend fun logout()
}
