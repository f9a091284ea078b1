package com.torletor.yedegar.data.local.datastore

import A7.o_2
import C3.MiscUtils
import C7.N
import F7.e_2
import android.content.Context
import b0.i_2
import com.torletor.yedegar.domain.model.HomeUserInfo
import com.torletor.yedegar.domain.model.User
import com.torletor.yedegar.domain.model.UserProfile
import f0.d_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

/**
 * Within this class, userUserId is set only by storeUserInfo and reset by clearData. The setters
 * never touch it, and nothing here reloads it from USER_ID, so it can read 0 while a stored id
 * exists.
 */
class UserInfoDatastore(context: Context) {

    companion object UserInfoKeys {
        val USER_ID = d_2.a_2<Int>("user_id")
        val USER_PHONE_NUMBER = d_2.a_2<String>("phone_number")
        val USER_NICKNAME = d_2.a_2<String>("nick_name")
        val USER_USERNAME = d_2.a_2<String>("username")
        val USER_PROFILE_PICTURE_PATH = d_2.a_2<String>("profile_picture_path")
        val USER_RATE = d_2.a_2<Float>("rate")
        val USER_RATERS_COUNT = d_2.a_2<Int>("raters_count")
        val USER_IS_GHOST = d_2.a_2<Boolean>("is_ghost")
        val USER_ACCESS_TOKEN = d_2.a_2<String>("access_token")
        val USER_REFRESH_TOKEN = d_2.a_2<String>("refresh_token")
        val USER_LOCATION_TITLE = d_2.a_2<String>("location_title")
        val USER_LOCATION = d_2.a_2<String>("location")
        val USER_FOLLOWERS = d_2.a_2<Int>("followers")
        val USER_FOLLOWINGS = d_2.a_2<Int>("followings")
        val USER_POSTS = d_2.a_2<Int>("posts")
        val USER_POINTS = d_2.a_2<Int>("points")
        val USER_CREATED_AT = d_2.a_2<String>("created_at")

        /**
         * In-memory copy of the id, readable without suspending. It starts at 0 on every process
         * start.
         */
        var userUserId = 0
    }

    private val userInfo: i_2<d_2> = context.getUserInfoDatastore()

    /**
     * Each reader turns a missing value into 0, 0.0f, "" or false, so callers cannot tell an unset
     * key from a stored default. A userId of 0 is also what every reader shows after clearData.
     */
    val userId: e_2<Int> = F4.b_2.o(userInfo.b().map { it.b(USER_ID) ?: 0 }, N.b)
    val phoneNumber: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_PHONE_NUMBER) ?: "" }, N.b)
    val nickName: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_NICKNAME) ?: "" }, N.b)
    val username: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_USERNAME) ?: "" }, N.b)
    val profilePicturePath: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_PROFILE_PICTURE_PATH) ?: "" }, N.b)

    val rate: e_2<Float> = F4.b_2.o(userInfo.b().map { it.b(USER_RATE) ?: 0.0f }, N.b)
    val accessToken: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_ACCESS_TOKEN) ?: "" }, N.b)
    val refreshToken: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_REFRESH_TOKEN) ?: "" }, N.b)
    val location: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_LOCATION) ?: "" }, N.b)
    val locationTitle: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_LOCATION_TITLE) ?: "" }, N.b)

    val posts: e_2<Int> = F4.b_2.o(userInfo.b().map { it.b(USER_POSTS) ?: 0 }, N.b)
    val followers: e_2<Int> = F4.b_2.o(userInfo.b().map { it.b(USER_FOLLOWERS) ?: 0 }, N.b)
    val points: e_2<Int> = F4.b_2.o(userInfo.b().map { it.b(USER_POINTS) ?: 0 }, N.b)
    val followings: e_2<Int> = F4.b_2.o(userInfo.b().map { it.b(USER_FOLLOWINGS) ?: 0 }, N.b)
    val createdAt: e_2<String> = F4.b_2.o(userInfo.b().map { it.b(USER_CREATED_AT) ?: "" }, N.b)
    /**
     * Every field comes from the same snapshot, so one emission never mixes values from two
     * different writes.
     */
    val user: e_2<User> = F4.b_2.o(userInfo.b().map {
        User(
            userId = it.b(USER_ID) ?: 0,
            phoneNumber = it.b(USER_PHONE_NUMBER) ?: "",
            nickName = it.b(USER_NICKNAME) ?: "",
            username = it.b(USER_USERNAME) ?: "",
            profilePicturePath = it.b(USER_PROFILE_PICTURE_PATH) ?: "",
            rate = it.b(USER_RATE) ?: 0.0f,
            ratersCount = it.b(USER_RATERS_COUNT) ?: 0,
            isGhost = it.b(USER_IS_GHOST) ?: false,
            accessToken = it.b(USER_ACCESS_TOKEN) ?: "",
            refreshToken = it.b(USER_REFRESH_TOKEN) ?: "",
            locationTitle = it.b(USER_LOCATION_TITLE) ?: "",
            location = it.b(USER_LOCATION) ?: "",
            followers = it.b(USER_FOLLOWERS) ?: 0,
            followings = it.b(USER_FOLLOWINGS) ?: 0,
            posts = it.b(USER_POSTS) ?: 0,
            points = it.b(USER_POINTS) ?: 0,
            createdAt = it.b(USER_CREATED_AT) ?: ""
        )
    }, N.b)
    /**
     * Phone number, ghost state and both tokens are left out of this view.
     */
    val userProfile: e_2<UserProfile> = F4.b_2.o(userInfo.b().map {
        UserProfile(
            userId = it.b(USER_ID) ?: 0,
            nickName = it.b(USER_NICKNAME) ?: "",
            username = it.b(USER_USERNAME) ?: "",
            profilePicturePath = it.b(USER_PROFILE_PICTURE_PATH) ?: "",
            rate = it.b(USER_RATE) ?: 0.0f,
            ratersCount = it.b(USER_RATERS_COUNT) ?: 0,
            locationTitle = it.b(USER_LOCATION_TITLE) ?: "",
            location = it.b(USER_LOCATION) ?: "",
            followers = it.b(USER_FOLLOWERS) ?: 0,
            followings = it.b(USER_FOLLOWINGS) ?: 0,
            posts = it.b(USER_POSTS) ?: 0,
            points = it.b(USER_POINTS) ?: 0,
            createdAt = it.b(USER_CREATED_AT) ?: ""
        )
    }, N.b)

    /**
     * The in-memory id is reset before the stored data is touched, so it already reads 0 even if
     * clearing fails.
     */
    suspend fun clearData() {
        userUserId = 0
        f0.e_2.a(userInfo) {
            it.c()
            it.a_5.clear()
        }
    }

    /**
     * Each call builds a new flow chain rather than sharing one, unlike the val properties above.
     */
    fun getHomeScreenUserInfoFlow(): e_2<HomeUserInfo> = F4.b_2.o(userInfo.b().map {
        val id = it.b(USER_ID) ?: 0
        val nickname = it.b(USER_NICKNAME) ?: ""
        val profilePicturePath = it.b(USER_PROFILE_PICTURE_PATH) ?: ""
        val rate = it.b(USER_RATE) ?: 0.0f
        val points = it.b(USER_POINTS) ?: 0
        HomeUserInfo(id, nickname, profilePicturePath, rate, points)
    }, N.b)

    // The map marker image sits in a "map" folder beside the profile picture and is always a PNG.
    suspend fun getMapProfilePicture(): String {
        val profilePicture: String = profilePicturePath.first()

        // With no stored picture the result stays empty instead of becoming a path like
        // "/map/.png".
        var mapProfilePicture = ""
        if (profilePicture != "") {
            val path = o_2.S(profilePicture, "/")

            val filename = o_2.M(o_2.R(profilePicture), arrayOf("."))[0]

            mapProfilePicture = "$path/map/$filename.png"
        }

        return mapProfilePicture
    }

    /**
     * Single-key setters leave every other key and userUserId unchanged.
     */
    suspend fun setAccessToken(accessToken: String) {
        f0.e_2.a(userInfo) {
            it[USER_ACCESS_TOKEN] = accessToken
        }
    }

    suspend fun setFollowings(followings: Int) {
        f0.e_2.a(userInfo) {
            it[USER_FOLLOWINGS] = followings
        }
    }

    suspend fun setIsUserInGhostState(isGhost: Boolean) {
        f0.e_2.a(userInfo) {
            it[USER_IS_GHOST] = isGhost
        }
    }

    suspend fun setNickName(nickName: String) {
        f0.e_2.a(userInfo) {
            it[USER_NICKNAME] = nickName
        }
    }

    suspend fun setPhoneNumber(phoneNumber: String) {
        f0.e_2.a(userInfo) {
            it[USER_PHONE_NUMBER] = phoneNumber
        }
    }

    suspend fun setPoints(points: Int) {
        f0.e_2.a(userInfo) {
            it[USER_POINTS] = points
        }
    }

    suspend fun setPosts(posts: Int) {
        f0.e_2.a(userInfo) {
            it[USER_POSTS] = posts
        }
    }

    suspend fun setProfilePicturePath(profilePicturePath: String) {
        f0.e_2.a(userInfo) {
            it[USER_PROFILE_PICTURE_PATH] = profilePicturePath
        }
    }

    suspend fun setRefreshToken(refreshToken: String) {
        f0.e_2.a(userInfo) {
            it[USER_REFRESH_TOKEN] = refreshToken
        }
    }

    suspend fun setUsername(username: String) {
        f0.e_2.a(userInfo) {
            it[USER_USERNAME] = username
        }
    }

    /**
     * The in-memory id is updated before the write, so it changes even if the write fails.
     */
    suspend fun storeUserInfo(user: User) {
        userUserId = user.userId
        // Every key is rewritten, including fields the new User holds at their defaults, so no
        // value from a previously stored user survives.
        f0.e_2.a(userInfo) {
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

        MiscUtils.logDebug(user.followers, "storeUserInfo followers=", "FollowersDebug")
    }
}
