package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingMediaEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalFollowingPost
import kotlinx.coroutines.flow.Flow

@Dao
interface FollowingPostsDao {
    /*
    always update table in following order
    1. posts
    2  medias
    3. post raters
    4. users
    */

    @Transaction
    @Query("SELECT * FROM following_posts WHERE is_me = 0 ORDER BY id DESC")
    fun followingPostsFlow(): Flow<List<LocalFollowingPost>>

    /**
     * Room loads the related medias, raters and user with extra queries, so the transaction keeps
     * them consistent with the post rows.
     */
    @Transaction
    @Query("SELECT * FROM following_posts WHERE user_id = :userId")
    fun getAllPosts(userId: Int): List<LocalFollowingPost>

    @Transaction
    @Query("SELECT * FROM following_posts WHERE post_iden = :identifier")
    fun getPostFlow(identifier: String): Flow<LocalFollowingPost>

    @Query(
        "UPDATE `following_posts` SET text = :text, is_shareable = :isShareable, is_comment_enabled = :isCommentable, is_published = :isPublished, is_updated = :isUpdated, updated_at = :updatedAt, deadline = :deadline WHERE post_iden = :identifier"
    )
    suspend fun updatePostWith(
        identifier: String,
        text: String,
        isShareable: Boolean,
        isCommentable: Boolean,
        isPublished: Boolean,
        isUpdated: Boolean,
        updatedAt: String,
        deadline: String?
    )

    /**
     * REPLACE overwrites any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingPosts(post: FollowingPostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingMedias(medias: List<FollowingMediaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingPostRaters(raters: List<FollowingPostRaterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Query("DELETE FROM following_posts")
    suspend fun clearFollowingPosts()

    @Query("Delete FROM following_posts WHERE page = :page")
    suspend fun deletePagePosts(page: Int)

    @Query("DELETE FROM following_medias")
    suspend fun clearFollowingMedias()

    @Query("UPDATE SQLITE_SEQUENCE SET SEQ = 0 WHERE NAME = 'following_posts'")
    suspend fun resetPostId()

    @Query("UPDATE SQLITE_SEQUENCE SET SEQ = 0 WHERE NAME = 'following_medias'")
    suspend fun resetMediaId()

    @Query("DELETE FROM following_posts WHERE post_iden = :identifier")
    suspend fun deletePost(identifier: String)

    @Delete
    suspend fun deleteMedias(medias: List<FollowingMediaEntity>)

    // raters are only inserted for posts that exist in the local table
    @Query("SELECT EXISTS (SELECT * FROM following_posts WHERE post_iden = :identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    /**
     * Only deletes when both the rater id and the post identifier match.
     */
    @Query("DELETE FROM following_post_raters WHERE id = :id AND post_iden = :identifier")
    suspend fun deletePostRate(id: Int, identifier: String)

    @Query("UPDATE following_posts SET my_rate = :myRate , like_count = :like, dislike_count = :dislike WHERE post_iden = :identifier")
    suspend fun updatePostRate(identifier: String, myRate: Float, like: Int, dislike: Int)

    /**
     * Page 1 wipes posts and medias and restarts their ids; any other page first deletes only rows
     * tagged with that page, so reloading a page replaces its rows instead of duplicating them.
     * Each item is written in the order stated at the top: post, medias, raters, user.
     */
    suspend fun insertFollowingPosts(
        mList: List<LocalFollowingPost>,
        page: Int
    ) {
        if (page == 1)
            resetTable()
        else
            deletePagePosts(page)
        mList.forEach {
            insertFollowingPosts(it.post)
            insertFollowingMedias(it.medias)
            insertFollowingPostRaters(it.raters)
            insertUser(it.user)
        }
    }

    /**
     * A rater whose post is not stored locally is dropped rather than inserted.
     */
    suspend fun insertPostRater(entity: FollowingPostRaterEntity) {
        if (isPostExist(entity.identifier))
            insertFollowingPostRaters(listOf(entity))
    }

    /**
     * Rows are deleted before the SQLITE_SEQUENCE counters are set to 0, so the next inserted row
     * gets id 1.
     */
    suspend fun resetTable() {
        clearFollowingPosts()
        resetPostId()
        clearFollowingMedias()
        resetMediaId()
    }

    /**
     * Each post's medias are deleted before the post itself.
     */
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        getAllPosts(userId).forEach {
            deleteMedias(it.medias)
            deletePost(it.post.identifier)
        }
    }
}
