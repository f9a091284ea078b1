package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torletor.yedegar.data.local.db.entity.CommentEntity
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.postitem.LocalComment
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentsDAO {

    /**
     * Clearing removes only this post's comments, so other posts' cached comments survive. Each
     * comment's owner is upserted alongside it.
     */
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
     * Oldest first by sent_at; the Flow emits again whenever the comment table changes.
     */
    @Query("SELECT * FROM commententity WHERE postId = :postId ORDER BY sent_at")
    fun getPostComments(postId: String): Flow<List<LocalComment>>

    @Query("SELECT count(*) FROM commententity WHERE postId = :postId")
    suspend fun getPostCommentsCount(postId: String): Int

    @Query("DELETE FROM commententity WHERE postId = :postId")
    suspend fun deletePostComments(postId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertUser(item: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostUsers(item: UserEntity)

    @Query("DELETE FROM commententity")
    suspend fun clearComments()

    /**
     * Both identifier and postId must match, so a comment with the same identifier under another
     * post is kept.
     */
    @Query("DELETE FROM commententity WHERE identifier = :identifier AND postId = :index")
    suspend fun deleteComment(identifier: String, index: Int)

}
