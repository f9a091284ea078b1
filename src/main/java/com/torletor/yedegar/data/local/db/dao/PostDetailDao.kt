package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailMediaEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail
import kotlinx.coroutines.flow.Flow

@Dao
interface PostDetailDao {

    /**
     * Runs the four inserts atomically. Post and user replace on conflict, while medias and raters
     * use the default ABORT, so a duplicate media or rater rolls back the whole insert.
     */
    @Transaction
    suspend fun insertPost(detail: LocalPostDetail) {
        insertPost(detail.post)
        insertMedias(detail.medias)
        insertPostRaters(detail.raters)
        insertUser(detail.user)
    }
    /**
     * The existence check and the insert share one transaction, so the post can't vanish in
     * between. A rater for an unknown post is silently dropped.
     */
    @Transaction
    suspend fun insertPostRater(rater: PostDetailRaterEntity) {
        val exist = isPostExist(rater.identifier)
        if (exist) {
            insertPostRaters(listOf(rater))
        }
    }

    /**
     * For each post, its medias are deleted before the post row itself.
     */
    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        val posts = getAllPosts(userId)
        posts.forEach { detail ->
            deleteMedias(detail.medias)
            deletePost(detail.post.identifier)
        }
    }

    // Clears posts and medias and resets their auto-increment counters
    @Transaction
    suspend fun resetTable() {
        clearAroundPosts()
        // Run after the delete. SQLite recreates the sequence from the largest remaining rowid, so
        // ids restart at 1 only on an empty table.
        resetPostId()
        clearAroundMedias()
        resetMediaId()
    }

    @Transaction
    @Query("SELECT * FROM post_data WHERE ownerId = :userId")
    fun getAllPosts(userId: Int): List<LocalPostDetail>

    @Query("""SELECT * FROM post_data 
        JOIN user_data ON post_data.identifier = user_data.ownerId 
        WHERE user_data.identifier = :identifier""")
    fun getPostFlow(identifier: String): Flow<LocalPostDetail>

    @Query("select exists(select * from post_data where identifier=:identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: PostDetailEntity)

    @Query("DELETE FROM post_data where identifier=:identifier")
    suspend fun deletePost(identifier: String)

    @Query("DELETE FROM sqlite_sequence where name='post_data'")
    suspend fun resetPostId()

    @Query("DELETE FROM sqlite_sequence where name='post_medias'")
    suspend fun resetMediaId()

    @Query("DELETE FROM post_data")
    suspend fun clearAroundPosts()

    @Query("DELETE FROM post_medias")
    suspend fun clearAroundMedias()

    @Delete
    suspend fun deleteMedias(

        medias: List<PostDetailMediaEntity>
    )

    @Insert(entity = PostDetailMediaEntity::class)
    suspend fun insertMedias(postDetail: List<PostDetailMediaEntity>)

    @Insert(entity = PostDetailRaterEntity::class)
    suspend fun insertPostRaters(raters: List<PostDetailRaterEntity>)

    @Query("""UPDATE post_data SET rate=:rate, rateCount=:count, 
        rateIds=:total WHERE identifier=:postIdentifier""")
    suspend fun updatePostRate(
        postIdentifier: String,
        rate: Float,
        count: Int,
        total: Int
    )

    /**
     * Only deletes when both the rater id and the post match.
     */
    @Query("DELETE FROM post_rater WHERE identifier=:rateId AND posterId=:postIdentifier")
    suspend fun deletePostRate(rateId: Int, postIdentifier: String)

    @Insert(
        entity = UserEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertUser(user: UserEntity)

    @Query(
        """UPDATE post_data SET content =:content, rate=:rate, isLiked =:isLiked, 
        isSaved =:isSaved, isHidden=:isHidden, isReported=:isReported WHERE 
        ownerId =:ownerId AND identifier =:mediaId"""
    )
    suspend fun updatePostWith(
        content: String,
        rate: String,
        isLiked: Boolean,
        isSaved: Boolean,
        isHidden: Boolean,
        isReported: Boolean,
        ownerId: String,
        mediaId: String
    )

}
