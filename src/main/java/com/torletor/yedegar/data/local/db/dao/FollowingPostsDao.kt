/*
 * Caches posts from followed users in Room, along with each post's media, raters and owner user
 * row. Each read joins posts to users on ownerUserId with an INNER join, so a post whose owner row
 * is missing is not returned. Paged results are written by insertFollowingPosts(list, page), which
 * first clears the affected rows and then inserts every post's pieces with REPLACE. Rater rows and
 * post rates are changed one post at a time by identifier.
 */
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
    @Query("select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId")
    fun followingPostsFlow(): Flow<List<LocalFollowingPost>>

    /**
     * Blocking rather than suspend, because deleteUserPostsWithMedias calls it inside its own
     * transaction.
     */
    @Transaction
    @Query("select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId where followingpost.ownerUserId = :userId")
    fun getAllPosts(userId: Int): List<LocalFollowingPost>

    /**
     * Emits null while no post has this identifier, for example after deletePost.
     */
    @Transaction
    @Query("select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId where followingpost.identifier = :identifier")
    fun getPostFlow(identifier: String): Flow<LocalFollowingPost?>

    /**
     * Only these seven columns change. Rate fields are changed through updatePostRate. Parameters
     * bind by name, so their order in the Kotlin signature does not matter.
     */
    @Query(
        "update followingpost set  lng = :lng, lat = :lat, canRate = :canRate, isGhost = :isGhost, canComment = :canComment, isPrivate = :isPrivate, body = :body where identifier = :identifier"
    )
    suspend fun updatePostWith(
        lat: String,
        lng: String,
        canRate: Boolean,
        isGhost: Boolean,
        canComment: Boolean,
        isPrivate: Boolean,
        body: String,
        identifier: String
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingPosts(post: FollowingPostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingMedias(medias: List<FollowingMediaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowingPostRaters(raters: List<FollowingPostRaterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Query("DELETE FROM followingpost")
    suspend fun clearFollowingPosts()

    @Query("Delete FROM followingpost WHERE page = :page")
    suspend fun deletePagePosts(page: Int)

    @Query("DELETE FROM followingmedias")
    suspend fun clearFollowingMedias()

    /**
     * Setting SEQ to 0 makes the next autoincrement key start again at 1. This only makes sense
     * once the table is empty, which is the order resetTable uses.
     */
    @Query("UPDATE SQLITE_SEQUENCE SET SEQ = 0 WHERE NAME = 'followingpost'")
    suspend fun resetPostId()

    @Query("UPDATE SQLITE_SEQUENCE SET SEQ = 0 WHERE NAME = 'followingmedias'")
    suspend fun resetMediaId()

    @Query("DELETE FROM followingpost WHERE identifier = :identifier")
    suspend fun deletePost(identifier: String)

    @Delete
    suspend fun deleteMedias(medias: List<FollowingMediaEntity>)

    // raters are only inserted for posts that exist in the local table
    @Query("SELECT EXISTS (SELECT * FROM followingpost WHERE identifier = :identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    /**
     * Only deletes when both the rater user id and the post identifier match.
     */
    @Query("DELETE FROM followingPostRater WHERE userId = :userId AND identifier = :identifier")
    suspend fun deletePostRate(userId: Int, identifier: String)

    @Query("UPDATE followingpost SET rate = :rate , myRate = :myRate, rateCount = :rateCount WHERE identifier = :identifier")
    suspend fun updatePostRate(identifier: String, rate: Float, rateCount: Int, myRate: Int)

    @Transaction
    suspend fun insertFollowingPosts(
        mList: List<LocalFollowingPost>,
        page: Int
    ) {
        // Page 1 is treated as a fresh load: posts and medias are wiped and their ids restart. Any
        // other page only drops posts tagged with that page number. Refetching page 3, for
        // example, replaces page 3 and leaves pages 1 and 2 alone.
        if (page == 1)
            resetTable()
        else
            deletePagePosts(page)
        // Follows the order post, medias, raters, user. With REPLACE, a user who owns several
        // posts is simply overwritten once per post.
        mList.forEach {
            insertFollowingPosts(it.post)
            insertFollowingMedias(it.medias)
            insertFollowingPostRaters(it.raters)
            insertUser(it.user)
        }
    }

    /**
     * A rater for a post that is not stored locally is dropped without any error.
     */
    suspend fun insertPostRater(entity: FollowingPostRaterEntity) {
        if (isPostExist(entity.identifier))
            insertFollowingPostRaters(listOf(entity))
    }

    suspend fun resetTable() {
        clearFollowingPosts()
        resetPostId()
        clearFollowingMedias()
        resetMediaId()
    }

    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        // Loads the user's posts first, then removes each post's media rows and the post row by
        // identifier. The owner's row in users is kept.
        getAllPosts(userId).forEach {
            deleteMedias(it.medias)
            deletePost(it.post.identifier)
        }
    }
}
