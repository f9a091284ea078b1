package com.torletor.yedegar.data.mapper

import com.torletor.yedegar.data.local.db.entity.ContactsEntity
import com.torletor.yedegar.data.local.db.entity.SearchUserResultEntity
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.remote.dto.response.SessionItem
import com.torletor.yedegar.data.remote.dto.response.UserContactProfileItem
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse
import com.torletor.yedegar.data.remote.dto.response.UserResponse
import com.torletor.yedegar.data.remote.dto.response.UsernameAvailabilityResponse
import com.torletor.yedegar.domain.model.Session
import com.torletor.yedegar.domain.model.User
import com.torletor.yedegar.domain.model.UserContactProfile
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.domain.model.UsernameAvailability

// Kotlin forms of the Java mappers in UserprofileKt.
fun UserProfileResponse.toEntity(): UserEntity = UserprofileKt.toEntity(this)

fun UserProfileResponse.toSearchResultEntity(): SearchUserResultEntity =
    UserprofileKt.toSearchResultEntity(this)

fun SearchUserResultEntity.toUserProfile(): UserProfile = UserprofileKt.toUserProfile(this)

/** Same defaults as toEntity: a missing value becomes 0, false or "". */
fun UserProfileResponse.toUserProfile(): UserProfile = toEntity().toUserProfile()

fun UserEntity.toUserProfile() = UserProfile(
    userId, nickname, username, profilePicture, profileRate, profileRatersCount, myProfileRate,
    locationTitle, location, posts, points, followers, followings, isFollowed, imBlocked,
    isBlocked, userCreatedAt
)

/** The signed-in user from a profile or sign-up response; a missing value becomes 0, false or "". */
fun UserResponse.toUser() = User(
    userId = id ?: 0,
    phoneNumber = phoneNumber.orEmpty(),
    nickName = nickname.orEmpty(),
    username = username.orEmpty(),
    profilePicturePath = profilePicture.orEmpty(),
    rate = rate?.rate ?: 0f,
    ratersCount = rate?.count ?: 0,
    isGhost = ghostStatus ?: false,
    accessToken = accessToken.orEmpty(),
    refreshToken = refreshToken.orEmpty(),
    locationTitle = locationTitle.orEmpty(),
    location = location.orEmpty(),
    followers = followers ?: 0,
    followings = followings ?: 0,
    posts = posts ?: 0,
    points = points ?: 0,
    createdAt = createdAt.orEmpty()
)

fun UserContactProfileItem.toEntity() = ContactsEntity(
    userId ?: 0, username.orEmpty(), contactName.orEmpty(), nickname.orEmpty(),
    profilePicture.orEmpty(), rate?.rate ?: 0f, rate?.count ?: 0, rate?.myRate ?: 0,
    locationTitle.orEmpty(), location.orEmpty(), posts ?: 0, points ?: 0, followers ?: 0,
    followings ?: 0, isFollowed ?: false, imBlocked ?: false, isBlocked ?: false,
    createdAt.orEmpty()
)

fun ContactsEntity.toContact() = UserContactProfile(
    userId, username, contactName, nickname, profilePicture, profileRate, profileRatersCount,
    myProfileRate, locationTitle, location, posts, points, followers, followings, isFollowed,
    imBlocked, isBlocked, createdAt
)

fun SessionItem.toSession() = Session(
    isMe ?: false, sessionId.orEmpty(), identifier.orEmpty(), os.orEmpty(), deviceName.orEmpty(),
    androidVersionCode ?: 0, androidVersionName ?: 0, appVersion ?: 0
)

fun UsernameAvailabilityResponse.toUsernameAvailability() =
    UsernameAvailability(username.orEmpty(), available ?: false)
