/*
 * Room DAO that caches a post's comments together with their writers, keyed by the post
 * identifier. insertComments can drop that post's existing comments, then stores each comment and
 * upserts its owner user in one transaction. Reads join comments to users as a Flow, or return a
 * plain count.
 */
package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.torletor.yedegar.data.local.db.entity.CommentEntity
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.postitem.LocalComment
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentsDAO {

    @Transaction
    suspend fun insertComments(postId: String, item: List<LocalComment>, clear: Boolean) {
        if (clear) {
            deletePostComments(postId)
        }
        item.forEach {
            insertPostComments(it.commentEntity)
            upsertUser(it.owner)
        }
    }

    @Transaction
    @Insert(entity = CommentEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostComments(item: CommentEntity)

    /**
     * Each comment with its writer; the Flow emits again whenever the comment table changes.
     */
    @Query("select * from comments inner join users as owner_ on comments.ownerUserId = owner_.userId where comments.identifier = :postId")
    fun getPostComments(postId: String): Flow<List<LocalComment>>

    @Query("select count(*) from comments where identifier = :postId")
    suspend fun getPostCommentsCount(postId: String): Int

    @Query("delete from comments where identifier = :postId")
    suspend fun deletePostComments(postId: String)

    /**
     * Upsert inserts the user, or updates the existing row in place when the key is already
     * present.
     */
    @Upsert
    suspend fun upsertUser(item: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostUsers(item: UserEntity)

    @Query("delete from comments")
    suspend fun clearComments()

    /**
     * Both the post identifier and the comment id must match.
     */
    @Query("delete from comments where identifier = :identifier and commentId = :commentId")
    suspend fun deleteComment(identifier: String, commentId: Int)

}
