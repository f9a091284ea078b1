package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import androidx.room.Relation
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListMediaEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListRaterEntity

/** A post row with its medias and raters (by identifier) and its owner joined from users. */
data class LocalPostListItem(
    @Embedded val post: PostListEntity,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val medias: List<PostListMediaEntity>,
    @Relation(parentColumn = "identifier", entityColumn = "identifier")
    val raters: List<PostListRaterEntity>,
    @Embedded val user: UserEntity,
)
