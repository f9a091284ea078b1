package com.torletor.yedegar.domain.model.notification

import com.torletor.yedegar.domain.model.UserAgent

data class LoginNotification(val time: Long, val userAgent: UserAgent)
