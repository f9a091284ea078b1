package com.torletor.yedegar.domain.model

data class CreatedPlaylist(val title: String, val identifier: String)
