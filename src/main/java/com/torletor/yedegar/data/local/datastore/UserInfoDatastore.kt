/*
 * Keeps the signed-in user's details in a Preferences DataStore and exposes them as flows. Each
 * read flow maps the store's data stream, puts 0, 0.0f, false or an empty string in place of an
 * absent key, and runs upstream on Dispatchers.IO; user and userProfile build whole model objects
 * from one snapshot. Writes go through single-key setters, through storeUserInfo, which rewrites
 * every key at once, and through clearData, which empties the store. The companion's userUserId
 * mirrors the stored id in memory. storeUserInfo writes only when the stored access token already
 * equals the user's, so after a clear setAccessToken has to run first.
 */
package com.torletor.yedegar.data.local.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.torletor.yedegar.domain.model.HomeUserInfo
import com.torletor.yedegar.domain.model.User
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

class UserInfoDatastore(context: Context) {

    /**
     * The key strings are the names values are saved under, so changing one leaves any value saved
     * under the old name unreadable through these keys.
     */
    companion object UserInfoKeys {
        val USER_ID = intPreferencesKey("user_id")
        val USER_PHONE_NUMBER = stringPreferencesKey("phone_number")
        val USER_NICKNAME = stringPreferencesKey("nick_name")
        val USER_USERNAME = stringPreferencesKey("username")
        val USER_PROFILE_PICTURE_PATH = stringPreferencesKey("profile_picture_path")
        val USER_RATE = floatPreferencesKey("rate")
        val USER_RATERS_COUNT = intPreferencesKey("raters_count")
        val USER_IS_GHOST = booleanPreferencesKey("is_ghost")
        val USER_ACCESS_TOKEN = stringPreferencesKey("access_token")
        val USER_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val USER_LOCATION_TITLE = stringPreferencesKey("location_title")
        val USER_LOCATION = stringPreferencesKey("location")
        val USER_FOLLOWERS = intPreferencesKey("followers")
        val USER_FOLLOWINGS = intPreferencesKey("followings")
        val USER_POSTS = intPreferencesKey("posts")
        val USER_POINTS = intPreferencesKey("points")
        val USER_CREATED_AT = stringPreferencesKey("created_at")

        /**
         * Held in the companion, so every instance shares one value; it is not persisted and
         * starts at 0 in each process until storeUserInfo sets it.
         */
        var userUserId = 0
    }

    /**
     * Every flow and write below goes through this one store, so a write reaches every flow that
     * reads the changed key.
     */
    private val userInfo: DataStore<Preferences> = context.getUserInfoDatastore()

    /**
     * Each property with a JvmName has a matching getX() function below; without the rename, the
     * property getter and that function would have the same JVM signature and clash.
     */
    @get:JvmName("userIdFlow")
    val userId: Flow<Int> = userInfo.data.map { it[USER_ID] ?: 0 }.flowOn(Dispatchers.IO)
    @get:JvmName("phoneNumberFlow")
    val phoneNumber: Flow<String> = userInfo.data.map { it[USER_PHONE_NUMBER] ?: "" }.flowOn(Dispatchers.IO)
    val nickName: Flow<String> = userInfo.data.map { it[USER_NICKNAME] ?: "" }.flowOn(Dispatchers.IO)
    @get:JvmName("usernameFlow")
    val username: Flow<String> = userInfo.data.map { it[USER_USERNAME] ?: "" }.flowOn(Dispatchers.IO)
    val profilePicturePath: Flow<String> = userInfo.data.map { it[USER_PROFILE_PICTURE_PATH] ?: "" }.flowOn(Dispatchers.IO)

    val rate: Flow<Float> = userInfo.data.map { it[USER_RATE] ?: 0.0f }.flowOn(Dispatchers.IO)
    @get:JvmName("accessTokenFlow")
    val accessToken: Flow<String> = userInfo.data.map { it[USER_ACCESS_TOKEN] ?: "" }.flowOn(Dispatchers.IO)
    @get:JvmName("refreshTokenFlow")
    val refreshToken: Flow<String> = userInfo.data.map { it[USER_REFRESH_TOKEN] ?: "" }.flowOn(Dispatchers.IO)
    val location: Flow<String> = userInfo.data.map { it[USER_LOCATION] ?: "" }.flowOn(Dispatchers.IO)
    val locationTitle: Flow<String> = userInfo.data.map { it[USER_LOCATION_TITLE] ?: "" }.flowOn(Dispatchers.IO)

    val posts: Flow<Int> = userInfo.data.map { it[USER_POSTS] ?: 0 }.flowOn(Dispatchers.IO)
    val followers: Flow<Int> = userInfo.data.map { it[USER_FOLLOWERS] ?: 0 }.flowOn(Dispatchers.IO)
    val points: Flow<Int> = userInfo.data.map { it[USER_POINTS] ?: 0 }.flowOn(Dispatchers.IO)
    @get:JvmName("followingsFlow")
    val followings: Flow<Int> = userInfo.data.map { it[USER_FOLLOWINGS] ?: 0 }.flowOn(Dispatchers.IO)
    val createdAt: Flow<String> = userInfo.data.map { it[USER_CREATED_AT] ?: "" }.flowOn(Dispatchers.IO)
    @get:JvmName("userFlow")
    val user: Flow<User> = userInfo.data.map {
        User(
            userId = it[USER_ID] ?: 0,
            phoneNumber = it[USER_PHONE_NUMBER] ?: "",
            nickName = it[USER_NICKNAME] ?: "",
            username = it[USER_USERNAME] ?: "",
            profilePicturePath = it[USER_PROFILE_PICTURE_PATH] ?: "",
            rate = it[USER_RATE] ?: 0.0f,
            ratersCount = it[USER_RATERS_COUNT] ?: 0,
            isGhost = it[USER_IS_GHOST] ?: false,
            accessToken = it[USER_ACCESS_TOKEN] ?: "",
            refreshToken = it[USER_REFRESH_TOKEN] ?: "",
            locationTitle = it[USER_LOCATION_TITLE] ?: "",
            location = it[USER_LOCATION] ?: "",
            followers = it[USER_FOLLOWERS] ?: 0,
            followings = it[USER_FOLLOWINGS] ?: 0,
            posts = it[USER_POSTS] ?: 0,
            points = it[USER_POINTS] ?: 0,
            createdAt = it[USER_CREATED_AT] ?: ""
        )
    }.flowOn(Dispatchers.IO)
    @get:JvmName("userProfileFlow")
    val userProfile: Flow<UserProfile> = userInfo.data.map {
        UserProfile(
            userId = it[USER_ID] ?: 0,
            nickName = it[USER_NICKNAME] ?: "",
            username = it[USER_USERNAME] ?: "",
            profilePicturePath = it[USER_PROFILE_PICTURE_PATH] ?: "",
            rate = it[USER_RATE] ?: 0.0f,
            ratersCount = it[USER_RATERS_COUNT] ?: 0,
            locationTitle = it[USER_LOCATION_TITLE] ?: "",
            location = it[USER_LOCATION] ?: "",
            followers = it[USER_FOLLOWERS] ?: 0,
            followings = it[USER_FOLLOWINGS] ?: 0,
            posts = it[USER_POSTS] ?: 0,
            points = it[USER_POINTS] ?: 0,
            createdAt = it[USER_CREATED_AT] ?: ""
        )
    }.flowOn(Dispatchers.IO)


    // Readers by function name; Java reaches the same flows through these.
    fun getUserId() = userId
    fun getPhoneNumber() = phoneNumber
    fun getUsername() = username
    fun getAccessToken() = accessToken
    fun getRefreshToken() = refreshToken
    fun getFollowings() = followings
    fun getUser() = user
    fun getUserProfile() = userProfile

    /**
     * The in-memory id is reset before the edit, so it is 0 even if the edit throws. Once cleared,
     * every flow emits its defaults, and the access token is gone too, so storeUserInfo skips
     * until setAccessToken runs.
     */
    suspend fun clearData() {
        userUserId = 0
        userInfo.edit {
            it.clear()
        }
    }

    /**
     * Unlike the properties above, each call builds a new flow.
     */
    fun getHomeScreenUserInfoFlow(): Flow<HomeUserInfo> = userInfo.data.map {
        val id = it[USER_ID] ?: 0
        val nickname = it[USER_NICKNAME] ?: ""
        val profilePicturePath = it[USER_PROFILE_PICTURE_PATH] ?: ""
        val rate = it[USER_RATE] ?: 0.0f
        val points = it[USER_POINTS] ?: 0
        HomeUserInfo(id, nickname, profilePicturePath, rate, points)
    }.flowOn(Dispatchers.IO)

    // The map marker image sits in a "map" folder beside the profile picture and is always a PNG.
    suspend fun getMapProfilePicture(): String {
        // first() reads the current stored value once; later changes to the path do not affect the
        // result.
        val profilePicture: String = profilePicturePath.first()

        var mapProfilePicture = ""
        // An empty or absent path gives an empty result rather than a "/map/.png" path.
        if (profilePicture != "") {
            val path = profilePicture.substringBeforeLast("/")

            // Takes everything before the first dot, so "my.photo.jpg" gives "my", not "my.photo".
            val filename = profilePicture.substringAfterLast("/").split(".")[0]

            // For "/pics/avatar.jpg": path is "/pics", filename is "avatar", result is
            // "/pics/map/avatar.png".
            mapProfilePicture = "$path/map/$filename.png"
        }

        return mapProfilePicture
    }

    /**
     * Each setter is its own edit transaction, so calling two setters in a row lets flows emit
     * once between them with only the first change applied.
     */
    suspend fun setAccessToken(accessToken: String) {
        userInfo.edit {
            it[USER_ACCESS_TOKEN] = accessToken
        }
    }

    suspend fun setFollowings(followings: Int) {
        userInfo.edit {
            it[USER_FOLLOWINGS] = followings
        }
    }

    suspend fun setIsUserInGhostState(isGhost: Boolean) {
        userInfo.edit {
            it[USER_IS_GHOST] = isGhost
        }
    }

    suspend fun setNickName(nickName: String) {
        userInfo.edit {
            it[USER_NICKNAME] = nickName
        }
    }

    suspend fun setPhoneNumber(phoneNumber: String) {
        userInfo.edit {
            it[USER_PHONE_NUMBER] = phoneNumber
        }
    }

    suspend fun setPoints(points: Int) {
        userInfo.edit {
            it[USER_POINTS] = points
        }
    }

    suspend fun setPosts(posts: Int) {
        userInfo.edit {
            it[USER_POSTS] = posts
        }
    }

    suspend fun setProfilePicturePath(profilePicturePath: String) {
        userInfo.edit {
            it[USER_PROFILE_PICTURE_PATH] = profilePicturePath
        }
    }

    suspend fun setRefreshToken(refreshToken: String) {
        userInfo.edit {
            it[USER_REFRESH_TOKEN] = refreshToken
        }
    }

    suspend fun setUsername(username: String) {
        userInfo.edit {
            it[USER_USERNAME] = username
        }
    }

    /**
     * The in-memory id is updated with the stored user, so a user that is not stored leaves it as it was.
     */
    suspend fun storeUserInfo(user: User) {
        // Every key is rewritten, including fields the new User holds at their defaults, so no
        // value from a previously stored user survives. A user carrying another token than the stored one is the
        // reply to a session ended or replaced meanwhile (a sign-out, a sign-in): it is not stored.
        userInfo.edit {
            // Example: stored "A", user carries "A": every key is rewritten; user carries "B": the
            // block returns and nothing changes. When no token is stored at all, null never equals
            // the user's token, so nothing is written either.
            if (it[USER_ACCESS_TOKEN] != user.accessToken) return@edit
            // Set inside the transform after the token check, so the in-memory id changes only for
            // a user that is actually written.
            userUserId = user.userId
            it[USER_ID] = user.userId
            it[USER_PHONE_NUMBER] = user.phoneNumber
            it[USER_NICKNAME] = user.nickName
            it[USER_USERNAME] = user.username
            it[USER_PROFILE_PICTURE_PATH] = user.profilePicturePath
            it[USER_RATE] = user.rate
            it[USER_RATERS_COUNT] = user.ratersCount
            it[USER_IS_GHOST] = user.isGhost
            it[USER_ACCESS_TOKEN] = user.accessToken
            it[USER_REFRESH_TOKEN] = user.refreshToken
            it[USER_LOCATION_TITLE] = user.locationTitle
            it[USER_LOCATION] = user.location
            it[USER_FOLLOWERS] = user.followers
            it[USER_FOLLOWINGS] = user.followings
            it[USER_POSTS] = user.posts
            it[USER_POINTS] = user.points
            it[USER_CREATED_AT] = user.createdAt
        }

        // Runs whether or not the edit wrote anything, so the logged count may not be the stored
        // one.
        Log.d("FollowersDebug", "storeUserInfo followers=${user.followers}")
    }
}
