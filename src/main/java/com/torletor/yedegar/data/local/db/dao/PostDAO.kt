/*
 * Caches profile posts, their media and raters, and the users who own them, as a Room DAO. Post
 * reads join each post to its owner's users row, aliased as owner_, and return LocalPost values as
 * either Flows that re-emit on table changes or one-shot lists. Most inserts replace on conflict,
 * while the Kotlin default methods combine queries into insert-or-update and conditional inserts.
 * insertUserPosts is the paging entry point: a first page clears the user's cached posts and media
 * before storing the batch, inside one transaction.
 */
package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.MediaEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalPost
import kotlinx.coroutines.flow.Flow

@Dao
interface PostDAO {
    /**
     * Transaction keeps each post row consistent with the related rows Room loads into the same
     * LocalPost.
     */
    @Transaction
    @Query("select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = :userId")
    fun getPostsFlow(userId: Int):Flow<List<LocalPost>>

    /**
     * Blocking variant that runs on the calling thread, unlike the Flow and suspend versions.
     */
    @Transaction
    @Query("select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = :userId")
    fun getPostsList(userId: Int): List<LocalPost>

    @Transaction
    @Query("select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = :userId")
    suspend fun getAllPosts(userId: Int):List<LocalPost>

    /**
     * Counts cached rows only and does not read the users.posts column that updateUserPosts
     * writes.
     */
    @Query("select count(*) from posts where ownerUserId = :userId")
    suspend fun getPostsCount(userId: Int):Int

    /**
     * Emits null when no post has this identifier, and also when its owner has no users row,
     * because the join is INNER.
     */
    @Transaction
    @Query("select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.identifier = :post")
    fun getPostFlow(post: String):Flow<LocalPost?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: PostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMedia(media: MediaEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMedias(medias: List<MediaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRaters(raters: List<PostRaterEntity>)

    @Query("DELETE FROM posts")
    suspend fun clearTable()

    /**
     * Finds posts through the same owner join as getAllPosts, then deletes each post's media
     * before the post row itself.
     */
    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int){
        getAllPosts(userId).forEach {deleteMedias(it.medias);deletePostItem(it.post)}
    }

    @Query("delete from posts where identifier = :post")
    suspend fun deletePost(post: String)

    @Delete
    suspend fun deletePostItem(post: PostEntity)

    @Delete
    suspend fun deleteMedias(medias: List<MediaEntity>)

    /**
     * SQLite exists yields 0 or 1, which Room maps to false or true.
     */
    @Query("select exists(select * from posts where identifier = :postId)")
    suspend fun isPostExist(postId: String): Boolean

    @Query("select exists(select identifier from medias where identifier = :mediaId)")
    suspend fun isMediaExist(mediaId: String): Boolean

    /**
     * Placeholders bind by name, so the lat and lng parameters reach the matching columns whatever
     * their order in the signature.
     */
    @Query("update posts set  lng = :lng, lat = :lat, canRate = :canRate, isGhost = :isGhost, canComment = :canComment, isPrivate = :isPrivate, body = :body where identifier = :identifier")
    suspend fun updatePostWith(
        lat: String,
        lng: String,
        canRate: Boolean,
        isGhost: Boolean,
        canComment: Boolean,
        isPrivate: Boolean,
        body: String,
        identifier: String,
    )

    @Query("update posts set isGhost = :isGhost, canRate = :canRate, canComment = :canComment, updatedAt = :updatedAt where identifier = :identifier")
    suspend fun updatePost(
        identifier: String,
        isGhost: Boolean,
        canRate: Boolean,
        canComment: Boolean,
        updatedAt: String,
    )

    @Query("update posts set rate = :rate, myRate = :myRate, rateCount = :rateCount where identifier = :postId")
    suspend fun updatePostRate(postId : String, rate : Float, rateCount : Int, myRate : Int)

    @Query("UPDATE users SET posts = :posts WHERE userId = :userId")
    suspend fun updateUserPosts(userId : Int,posts : Int)

    @Query("SELECT * FROM users WHERE userId = :userId")
    suspend fun getUser(userId: Int): UserEntity?

    @Query("update users set followers = :followers, followings = :followings, posts = :posts, profilePicture = :profilePicture, nickname = :nickname, isFollowed = :isFollowed, username = :username where userId = :userId")
    suspend fun updateUser(userId :Int,nickname :String,username: String, profilePicture :String, followers : Int, followings : Int, posts : Int, isFollowed : Boolean)

    @Query("SELECT * FROM users where userId = :userId")
    fun getUserProfileFlow(userId : Int):Flow<UserEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user : UserEntity)

    /**
     * An existing media row is left unchanged, and only unknown identifiers are inserted, costing
     * one existence query per item.
     */
    suspend fun upsertMedias(medias: List<MediaEntity>){
        medias.forEach {
            if (!isMediaExist(it.identifier)){
                insertMedia(it)
            }
        }
    }

    /**
     * Updating rather than inserting with REPLACE keeps columns that updateUser does not set, such
     * as points, profileRate, profileRatersCount and myProfileRate.
     */
    suspend fun upsertUser(user : UserEntity){
        if (getUser(user.userId) != null){
            updateUser(user.userId, user.nickname, user.username, user.profilePicture, user.followers, user.followings, user.posts, user.isFollowed)
        } else {
            insertUser(user)
        }
    }

    /**
     * Each user is checked on its own, so if a userId appears twice the first entry inserts the
     * row and the second updates it.
     */
    suspend fun upsertUsers(users : List<UserEntity>){
        users.forEach {
            if (getUser(it.userId) != null){
                updateUser(it.userId, it.nickname, it.username, it.profilePicture, it.followers, it.followings, it.posts, it.isFollowed)
            } else {
                insertUser(it)
            }
        }
    }

    @Query("UPDATE users SET points = :points WHERE userId = :userId")
    suspend fun updateUserPoints(userId :Int,points : Int)

    @Query("update users set profileRate = :rate, profileRatersCount = :ratersCount, myProfileRate = :myRate where userId = :userId")
    suspend fun updateProfileRate(userId :Int,rate : Float,ratersCount :Int,myRate :Int)

    @Query("update users set followers = :followers, isFollowed = :isFollowed where userId = :userId")
    suspend fun updateUserFollowState(
        followers : Int,
        isFollowed :Boolean,
        userId :Int
    )

    /**
     * Removes the one rater row matching both this user and this post.
     */
    @Query("delete from postRater where userId = :userId and identifier = :postId")
    suspend fun deletePostRate(userId: Int,postId: String)

    // Raters are stored only for posts that are already cached
    suspend fun insertPostRater(rater : PostRaterEntity){
        if (isPostExist(rater.identifier)){
            insertRaters(listOf(rater))
        }
    }

    /**
     * With isFirstPage false, posts are merged, and a post with the same key replaces the stored
     * one.
     */
    @Transaction
    suspend fun insertUserPosts(posts : List<LocalPost>,userId: Int,isFirstPage:Boolean){
        // Example: if 25 posts are cached and the first page brings 10, all 25 and their media are
        // deleted and only the 10 remain, while later pages add to or replace rows by key.
        if (isFirstPage){
            deleteUserPostsWithMedias(userId)
        }
        posts.forEach {
            // Because the method is a transaction, a failure on any item rolls back every write,
            // including the first-page delete.
            insertPost(it.post)
            insertMedias(it.medias)
            insertRaters(it.raters)
            // upsertUser updates an existing user row in place, keeping columns it does not set.
            upsertUser(it.user)
        }
    }

    /**
     * Deletes only the users row and leaves that user's cached posts in place.
     */
    @Query("DELETE FROM users where userId = :userId")
    suspend fun deleteUser(userId: Int)

}
