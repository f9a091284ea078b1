package com.torletor.yedegar.domain.model

data class UsernameAvailability(val username: String, val available: Boolean)
