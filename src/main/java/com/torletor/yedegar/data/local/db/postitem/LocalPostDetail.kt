package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import androidx.room.Relation
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailMediaEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailRaterEntity

/** A post row with its medias and raters (by identifier) and its owner joined from users. */
data class LocalPostDetail(
    @Embedded val post: PostDetailEntity,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val medias: List<PostDetailMediaEntity>,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val raters: List<PostDetailRaterEntity>,
    @Embedded val user: UserEntity,
)
