package com.torletor.yedegar.data.mapper

import com.torletor.yedegar.domain.model.UserContactProfile
import com.torletor.yedegar.domain.model.UserProfile

/** The contact as a plain profile, to open it; the phone-book name is dropped. */
fun UserContactProfile.toUserProfile() = UserProfile(
    userId, nickname, username, profilePicture, profileRate, profileRatersCount, myProfileRate,
    locationTitle, location, posts, points, followers, followings, isFollowed, imBlocked,
    isBlocked, createdAt
)
