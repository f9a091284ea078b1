package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import androidx.room.Relation
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingMediaEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostRaterEntity

/** A post row with its medias and raters (by identifier) and its owner joined from users. */
data class LocalFollowingPost(
    @Embedded val post: FollowingPostEntity,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val medias: List<FollowingMediaEntity>,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val raters: List<FollowingPostRaterEntity>,
    @Embedded val user: UserEntity,
)
