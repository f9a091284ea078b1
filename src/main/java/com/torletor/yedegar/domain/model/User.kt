package com.torletor.yedegar.domain.model

/** The signed-in user, as the user-info datastore keeps it. */
data class User(
    val userId: Int,
    val phoneNumber: String,
    val nickName: String,
    val username: String,
    val profilePicturePath: String,
    val rate: Float,
    val ratersCount: Int,
    val isGhost: Boolean,
    val accessToken: String,
    val refreshToken: String,
    val locationTitle: String,
    val location: String,
    val followers: Int,
    val followings: Int,
    val posts: Int,
    val points: Int,
    val createdAt: String
) {
    fun mapToUserProfile(): UserProfile = UserProfile(
        userId = userId, nickName = nickName, username = username,
        profilePicturePath = profilePicturePath, rate = rate, ratersCount = ratersCount,
        locationTitle = locationTitle, location = location, followers = followers,
        followings = followings, posts = posts, points = points, createdAt = createdAt
    )

    /** The rate as my profile header shows it: "4.2" and "50" for 4.25. */
    fun extractUserRate(): Pair<String, String> = splitRate(rate)
}
