package com.torletor.yedegar.domain.model.notification

data class FollowNotification(
    val userId: Int,
    val username: String,
    val nickname: String,
    val createdAt: Long
)
