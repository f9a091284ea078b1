package com.torletor.yedegar.domain.model

/** A row of a post's raters list, with the rate given. */
data class PostRater(
    val userId: Int,
    val nickname: String,
    val username: String,
    val profilePicture: String,
    val rate: Int
)
