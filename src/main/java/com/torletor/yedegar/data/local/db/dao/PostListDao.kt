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

    @Transaction
    @Query("SELECT * FROM PostListEntity WHERE userId =:userId ORDER BY createDate DESC")
    fun getAllPosts(userId: Int): List<LocalPostListItem>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostListItem(post: PostListEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUser(user: UserEntity)

    @Query("UPDATE PostListEntity " +
            "SET text =:text, isLiked =:isLiked, isShared =:isShared, isSaved =:isSaved, isHidden =:isHidden, title =:title, imageUrl =:url " +
            "WHERE identifier =:identifier")
    suspend fun updatePostWith(identifier: String, text: String, isLiked: Boolean, isShared: Boolean, isSaved: Boolean, isHidden: Boolean, title: String, url: String)

    @Query("UPDATE PostListEntity " +
            "SET aveRating =:rate, totalPoints =:ratingCount, userPoints =:points " +
            "WHERE identifier =:identifier")
    suspend fun updatePostRate(identifier: String, rate: Float, ratingCount: Int, points: Int)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostLists(list: List<LocalPostListItem>) {
        // Clears every user's posts and medias first, so the list replaces the whole cache. Raters
        // and users are kept, and IGNORE leaves their existing rows unchanged.
        resetTable()
        list.forEach { post ->
            insertPostListItem(post.post)
            insertPostListMedias(post.medias)
            insertPostListRaters(post.raters)
            insertUser(post.user)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostRater(entity: PostListRaterEntity) {
        // A rater is stored only when its post row already exists; otherwise it is dropped without
        // error.
        if (isPostExist(entity.identifier))
            insertPostListRaters(listOf(entity))
    }

    @Transaction
    @Query("SELECT EXISTS (SELECT 1 FROM PostListEntity WHERE identifier =:identifier)")
    suspend fun isPostExist(identifier: String): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostListMedias(medias: List<PostListMediaEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPostListRaters(raters: List<PostListRaterEntity>)

    @Transaction
    suspend fun resetTable() {
        clearTable()
        // Removing the sqlite_sequence row restarts AUTOINCREMENT ids at 1, but only because the
        // table was emptied just before.
        resetPostId()
        clearMedias()
        resetMediaId()
    }

    @Query("DELETE FROM PostListEntity")
    suspend fun clearTable()

    @Query("DELETE FROM PostListMediaEntity")
    suspend fun clearMedias()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'PostListEntity'")
    suspend fun resetPostId()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'PostListMediaEntity'")
    suspend fun resetMediaId()

    @Transaction
    suspend fun deleteUserPostsWithMedias(userId: Int) {
        // Medias are deleted before their post; rater rows for these posts are left in place.
        getAllPosts(userId).forEach { post ->
            deleteMedias(post.medias)
            deletePost(post.post.identifier)
        }
    }

    @Delete
    suspend fun deleteMedias(medias: List<PostListMediaEntity>)

    @Query("DELETE FROM PostListEntity WHERE identifier = :identifier")
    suspend fun deletePost(identifier: String)

    @Query("DELETE FROM PostListRaterEntity WHERE userId = :userId AND identifier = :identifier")
    suspend fun deletePostRate(userId: Int, identifier: String)

    /**
     * Unlike getAllPosts, this covers every user and emits again after each change to the tables
     * it reads.
     */
    @Transaction
    @Query("SELECT * FROM PostListEntity ORDER BY createDate DESC")
    fun postListFlow(): Flow<List<LocalPostListItem>>

}
