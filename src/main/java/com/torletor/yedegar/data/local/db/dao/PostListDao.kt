/*
 * A Room DAO that caches posts, each read back as a LocalPostListItem that joins the post row with
 * its owner's row in users. insertPostLists replaces the cache in one transaction: resetTable
 * empties posts and medias, then each item's post, medias, raters and owner are written. Single
 * fields or ratings are patched by post identifier. deleteUserPostsWithMedias reads one user's
 * posts through getAllPosts and deletes each post's medias before the post itself.
 */
package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListMediaEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalPostListItem

@Dao
interface PostListDao {

    /**
     * The inner join leaves out any post whose ownerUserId has no row in users. This non-suspend
     * query runs synchronously on the calling thread.
     */
    @Transaction
    @Query("select * from postlist INNER join users as owner_ on postlist.ownerUserId = owner_.userId where postlist.ownerUserId = :userId")
    fun getAllPosts(userId: Int): List<LocalPostListItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostListItem(post: PostListEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    /**
     * Parameters bind by name, so lat and lng may be passed in either order. If no row has the
     * identifier, nothing changes.
     */
    @Query("update postlist " +
            "set  lng = :lng, lat = :lat, canRate = :canRate, isGhost = :isGhost, canComment = :canComment, isPrivate = :isPrivate, body = :body " +
            "where identifier = :identifier")
    suspend fun updatePostWith(lat: String, lng: String, canRate: Boolean, isGhost: Boolean, canComment: Boolean, isPrivate: Boolean, body: String, identifier: String)

    /**
     * ratingCount is written to the rateCount column.
     */
    @Query("update postlist " +
            "set rate = :rate, myRate = :myRate, rateCount = :ratingCount " +
            "where identifier = :identifier")
    suspend fun updatePostRate(identifier: String, rate: Float, ratingCount: Int, myRate: Int)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostLists(list: List<LocalPostListItem>) {
        // Clears every user's posts and medias first, so the list replaces the whole cache. Raters
        // and users are kept, and REPLACE overwrites their existing rows.
        resetTable()
        // The method is a @Transaction, so if any insert throws, the whole batch rolls back,
        // including the reset.
        list.forEach { post ->
            insertPostListItem(post.post)
            insertPostListMedias(post.medias)
            insertPostListRaters(post.raters)
            insertUser(post.user)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostRater(entity: PostListRaterEntity) {
        // A rater whose identifier has no matching post is dropped without error. For example, a
        // rater for "p9" is not saved when postlist holds no "p9".
        if (isPostExist(entity.identifier))
            insertPostListRaters(listOf(entity))
    }

    @Transaction
    @Query("select exists(select * from postlist where identifier = :identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostListMedias(medias: List<PostListMediaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostListRaters(raters: List<PostListRaterEntity>)

    @Transaction
    suspend fun resetTable() {
        clearTable()
        // Setting the sqlite_sequence counter to 0 restarts AUTOINCREMENT ids at 1, but only because the
        // table was emptied just before.
        resetPostId()
        clearMedias()
        resetMediaId()
    }

    @Query("DELETE FROM postlist")
    suspend fun clearTable()

    @Query("DELETE FROM postListMedias")
    suspend fun clearMedias()

    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postlist'")
    suspend fun resetPostId()

    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postListMedias'")
    suspend fun resetMediaId()

    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        // Each post's medias are deleted by entity key, then the post by identifier. Raters and
        // the users row stay in place.
        getAllPosts(userId).forEach { post ->
            deleteMedias(post.medias)
            deletePost(post.post.identifier)
        }
    }

    @Delete
    suspend fun deleteMedias(medias: List<PostListMediaEntity>)

    @Query("DELETE FROM postlist WHERE identifier = :identifier")
    suspend fun deletePost(identifier: String)

    /**
     * Only the rater row is removed; the rate columns on the postlist row are left as they were.
     */
    @Query("DELETE FROM postlistrater WHERE userId = :userId AND identifier = :identifier")
    suspend fun deletePostRate(userId: Int, identifier: String)

    /**
     * Returns every user's posts. Room re-emits the list whenever an observed table changes.
     */
    @Transaction
    @Query("select * from postlist INNER join users as owner_ on postlist.ownerUserId = owner_.userId")
    fun postListFlow(): Flow<List<LocalPostListItem>>

}
