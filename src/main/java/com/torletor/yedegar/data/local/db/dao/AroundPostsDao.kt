/*
 * Room DAO that caches nearby posts with their media, raters and owner users, and exposes them as
 * Flows of joined rows. Writes go through insertAroundPosts. It can first wipe the post and media
 * tables and restart their counters, then stores each post, its media, its raters and its owner
 * with replace-on-conflict. Rating and edit paths update columns of an existing post row by
 * identifier.
 */
package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundMediaEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalAroundPost
import kotlinx.coroutines.flow.Flow

@Dao
interface AroundPostsDao {

    /**
     * Runs in a transaction so each post and its related rows are read together; emits again on
     * table changes.
     */
    @Transaction
    @Query("select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId")
    fun aroundPostsFlow(): Flow<List<LocalAroundPost>>

    @Query("delete from aroundpost")
    suspend fun clearAroundPosts()

    /**
     * Restarts the autoincrement counter that SQLite keeps in sqlite_sequence, so new post rows
     * number from 1 again; it is only meaningful once clearAroundPosts has emptied the table.
     */
    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'aroundpost'")
    suspend fun resetPostId()

    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        val result = getAllPosts(userId)
        for (item: LocalAroundPost in result) {
            deleteMedias(item.medias)
            deletePost(item.post.identifier)
        }
    }

    @Query("delete from aroundmedias")
    suspend fun clearAroundMedias()

    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'aroundmedias'")
    suspend fun resetMediaId()

    @Query("select exists(select * from aroundpost where identifier = :identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    @Transaction
    @Query("select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId where aroundpost.ownerUserId = :userId")
    fun getAllPosts(userId: Int): List<LocalAroundPost>

    @Transaction
    @Query("select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId where aroundpost.identifier = :identifier")
    fun getPostFlow(identifier: String): Flow<LocalAroundPost?>

    @Transaction
    suspend fun insertAroundPosts(posts: List<LocalAroundPost>, clear: Boolean) {
        if (clear) {
            resetTable()
        }

        for (item: LocalAroundPost in posts) {
            insertAroundPosts(item.post)
            insertAroundMedias(item.medias)
            insertAroundPostRaters(item.raters)
            insertUser(item.user)
        }
    }

    /**
     * Empties the post and media tables and restarts each table's counter; the rater table is not
     * touched here.
     */
    suspend fun resetTable() {
        clearAroundPosts()
        resetPostId()
        clearAroundMedias()
        resetMediaId()
    }

    @Query("delete from aroundpost where identifier = :identifier")
    suspend fun deletePost(identifier: String)

    @Delete
    suspend fun deleteMedias(item: List<AroundMediaEntity>)

    /**
     * REPLACE removes any row with a clashing key and inserts the new one, so a re-fetched post
     * overwrites its cached copy.
     */
    @Insert(entity = AroundPostEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAroundPosts(posts: AroundPostEntity)

    @Insert(entity = AroundMediaEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAroundMedias(posts: List<AroundMediaEntity>)

    @Insert(entity = AroundPostRaterEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAroundPostRaters(raters: List<AroundPostRaterEntity>)

    @Insert(entity = UserEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(item: UserEntity)

    // Stores the rater only when its post is cached locally
    suspend fun insertPostRater(entity: AroundPostRaterEntity) {
        if (isPostExist(entity.identifier)) insertAroundPostRaters(listOf(entity))
    }

    @Query("delete from aroundpostrater where userId = :userId and identifier = :postIdentifier")
    suspend fun deletePostRate(userId: Int, postIdentifier: String)

    @Query(
        "update aroundpost set rate = :rating, myRate = :myRate, rateCount = :ratersCount where identifier = :identifier"
    )
    /**
     * Overwrites the aggregate rating, the rater count and the current user's rate in one
     * statement; no row changes if the identifier is not cached.
     */
    suspend fun updatePostRate(identifier: String, rating: Float, ratersCount: Int, myRate: Int)


    /**
     * Applies edited fields to a cached post, with lat and lng stored as strings; an unknown
     * identifier updates no row.
     */
    @Query("update aroundpost set  lng = :lng, lat = :lat, canRate = :canRate, isGhost = :isGhost, canComment = :canComment, isPrivate = :isPrivate, body = :body where identifier = :identifier")
    suspend fun updatePostWith(
        lat: String, lng: String, canRate: Boolean, isGhost: Boolean, canComment: Boolean,
        isPrivate: Boolean, body: String, identifier: String
    )
}
