package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import androidx.room.Relation
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.MediaEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostRaterEntity

/** A post row with its medias and raters (by identifier) and its owner joined from users. */
data class LocalPost(
    @Embedded val post: PostEntity,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val medias: List<MediaEntity>,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val raters: List<PostRaterEntity>,
    @Embedded val user: UserEntity,
)
