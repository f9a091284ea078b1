package com.torletor.yedegar.domain.model.notification

data class PostRateNotification(
    val userId: Int,
    val identifier: String,
    val username: String,
    val nickname: String,
    val rate: Int,
    val createdAt: Long,
    val thumbnail: String
)
