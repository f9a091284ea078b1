package com.torletor.yedegar.data.local.db.postitem

/** The name the post-list insert lambda gives to [LocalPostListItem]. */
typealias LocalPostList = LocalPostListItem
