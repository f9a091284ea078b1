/*
 * A Room DAO that caches post details along with their medias, raters and owning user, and reads
 * them back joined with the owner's row. The @Transaction methods with default bodies combine the
 * annotated queries. insertPost spreads one LocalPostDetail across four tables. insertPostRater
 * stores a rater only after it checks that the post exists. deleteUserPostsWithMedias loads a
 * user's posts and removes each post's medias before the post itself. resetTable empties the post
 * and media tables and zeroes their sqlite_sequence counters.
 */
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
     * Runs the four inserts atomically. Every insert replaces a stored row with the same key.
     */
    @Transaction
    suspend fun insertPost(detail: LocalPostDetail) {
        insertPost(detail.post)
        insertMedias(detail.medias)
        insertPostRaters(detail.raters)
        insertUser(detail.user)
    }
    /**
     * The existence check and the insert share one transaction, so the post cannot vanish between
     * them. If no postdetail row has rater.identifier, the call does nothing.
     */
    @Transaction
    suspend fun insertPostRater(rater: PostDetailRaterEntity) {
        val exist = isPostExist(rater.identifier)
        if (exist) {
            insertPostRaters(listOf(rater))
        }
    }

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
        resetPostId()
        clearAroundMedias()
        resetMediaId()
    }

    /**
     * The inner join leaves out any post whose ownerUserId has no row in users. The call is not
     * suspending, so callers must not run it on the main thread.
     */
    @Transaction
    @Query("select * from postDetail INNER join users as owner_ on postDetail.ownerUserId = owner_.userId where postDetail.ownerUserId = :userId")
    fun getAllPosts(userId: Int): List<LocalPostDetail>

    /**
     * Room re-emits whenever the queried tables change, and emits null while no post has the
     * identifier.
     */
    @Query("select * from postDetail INNER join users as owner_ on postdetail.ownerUserId = owner_.userId where postDetail.identifier = :identifier")
    fun getPostFlow(identifier: String): Flow<LocalPostDetail?>

    /**
     * Returns true as soon as at least one row matches.
     */
    @Query("select exists(select * from postdetail where identifier=:identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: PostDetailEntity)

    @Query("DELETE FROM postdetail where identifier=:identifier")
    suspend fun deletePost(identifier: String)

    /**
     * With seq back at 0, the next AUTOINCREMENT id for postdetail starts again at 1.
     */
    @Query("UPDATE sqlite_sequence SET seq = 0 where name='postdetail'")
    suspend fun resetPostId()

    @Query("UPDATE sqlite_sequence SET seq = 0 where name='postDetailMedias'")
    suspend fun resetMediaId()

    @Query("DELETE FROM postdetail")
    suspend fun clearAroundPosts()

    @Query("DELETE FROM postDetailMedias")
    suspend fun clearAroundMedias()

    @Delete
    suspend fun deleteMedias(

        medias: List<PostDetailMediaEntity>
    )

    @Insert(entity = PostDetailMediaEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMedias(postDetail: List<PostDetailMediaEntity>)

    @Insert(entity = PostDetailRaterEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostRaters(raters: List<PostDetailRaterEntity>)

    /**
     * Only rate, myRate and rateCount change. An unknown identifier updates no rows.
     */
    @Query("""UPDATE postdetail SET rate=:rate, myRate=:myRate, 
        rateCount=:count WHERE identifier=:postIdentifier""")
    suspend fun updatePostRate(
        postIdentifier: String,
        rate: Float,
        count: Int,
        myRate: Int
    )

    /**
     * Only deletes when both the rater user id and the post match.
     */
    @Query("DELETE FROM postdetailrater WHERE userId=:userId AND identifier=:postIdentifier")
    suspend fun deletePostRate(userId: Int, postIdentifier: String)

    @Insert(
        entity = UserEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertUser(user: UserEntity)

    /**
     * Parameters are bound by name, so the lat/lng order in the signature does not have to match
     * the SQL.
     */
    @Query(
        "update postdetail set  lng = :lng, lat = :lat, canRate = :canRate, isGhost = :isGhost, canComment = :canComment, isPrivate = :isPrivate, body = :body where identifier = :postId"
    )
    suspend fun updatePostWith(
        lat: String,
        lng: String,
        canRate: Boolean,
        isGhost: Boolean,
        canComment: Boolean,
        isPrivate: Boolean,
        body: String,
        postId: String
    )

}
