package com.torletor.yedegar.domain.model

/** A phone contact who uses the app, with the name in the phone book. */
data class UserContactProfile(
    val userId: Int,
    val username: String,
    val contactName: String,
    val nickname: String,
    val profilePicture: String,
    val profileRate: Float,
    val profileRatersCount: Int,
    val myProfileRate: Int,
    val locationTitle: String,
    val location: String,
    val posts: Int,
    val points: Int,
    val followers: Int,
    val followings: Int,
    val isFollowed: Boolean,
    val imBlocked: Boolean,
    val isBlocked: Boolean,
    val createdAt: String
)
