package com.torletor.yedegar.domain.model.notification

data class ProfileRateNotification(
    val userId: Int,
    val username: String,
    val nickname: String,
    val rate: Int,
    val createdAt: Long
)
