package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import androidx.room.Relation
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundMediaEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostRaterEntity

/** A post row with its medias and raters (by identifier) and its owner joined from users. */
data class LocalAroundPost(
    @Embedded val post: AroundPostEntity,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val medias: List<AroundMediaEntity>,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val raters: List<AroundPostRaterEntity>,
    @Embedded val user: UserEntity,
)
