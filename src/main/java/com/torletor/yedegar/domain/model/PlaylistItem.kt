package com.torletor.yedegar.domain.model

/** A playlist in a list: its identifier and title. */
data class PlaylistItem(val identifier: String, val title: String)
