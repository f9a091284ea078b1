package com.torletor.yedegar.data.local.db.postitem

import androidx.room.Embedded
import com.torletor.yedegar.data.local.db.entity.CommentEntity
import com.torletor.yedegar.data.local.db.entity.UserEntity

/** A comment row with its writer joined from users. */
data class LocalComment(
    @Embedded val commentEntity: CommentEntity,
    @Embedded val owner: UserEntity,
)
