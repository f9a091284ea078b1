package com.torletor.yedegar.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.torletor.yedegar.data.local.db.dao.AroundPostsDao
import com.torletor.yedegar.data.local.db.dao.CommentsDAO
import com.torletor.yedegar.data.local.db.dao.ContactsDao
import com.torletor.yedegar.data.local.db.dao.FollowingPostsDao
import com.torletor.yedegar.data.local.db.dao.NotificationDAO
import com.torletor.yedegar.data.local.db.dao.PendingPostsDAO
import com.torletor.yedegar.data.local.db.dao.PostDAO
import com.torletor.yedegar.data.local.db.dao.PostDetailDao
import com.torletor.yedegar.data.local.db.dao.PostListDao
import com.torletor.yedegar.data.local.db.dao.SearchResultDao
import com.torletor.yedegar.data.local.db.entity.CommentEntity
import com.torletor.yedegar.data.local.db.entity.ContactsEntity
import com.torletor.yedegar.data.local.db.entity.NotificationEntity
import com.torletor.yedegar.data.local.db.entity.PendingPost
import com.torletor.yedegar.data.local.db.entity.SearchUserResultEntity
import com.torletor.yedegar.data.local.db.entity.UserEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundMediaEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostEntity
import com.torletor.yedegar.data.local.db.entity.around.AroundPostRaterEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingMediaEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostRaterEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailMediaEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailRaterEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListMediaEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListRaterEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.MediaEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostRaterEntity
import com.torletor.yedegar.domain.model.UserProfile

/**
 * The app's cache. A post, its medias and raters are kept apart for each screen that lists posts
 * (profile posts, around, followings, post detail, post list), and a user is copied in users,
 * contacts and search results; the helpers below change every copy at once, in one transaction.
 * Built with Room.databaseBuilder(context, AppDatabase::class.java, "yedegar.db").
 */
@Database(
    entities = [
        UserEntity::class, PostEntity::class, MediaEntity::class, PostRaterEntity::class,
        AroundPostEntity::class, AroundMediaEntity::class, AroundPostRaterEntity::class,
        FollowingPostEntity::class, FollowingMediaEntity::class, FollowingPostRaterEntity::class,
        PostDetailEntity::class, PostDetailMediaEntity::class, PostDetailRaterEntity::class,
        PostListEntity::class, PostListMediaEntity::class, PostListRaterEntity::class,
        CommentEntity::class, ContactsEntity::class, SearchUserResultEntity::class,
        NotificationEntity::class, PendingPost::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun postDao(): PostDAO
    abstract fun aroundPostsDao(): AroundPostsDao
    abstract fun followingPostsDao(): FollowingPostsDao
    abstract fun postDetailDao(): PostDetailDao
    abstract fun postListDao(): PostListDao
    abstract fun commentDao(): CommentsDAO
    abstract fun contactsDao(): ContactsDao
    abstract fun searchResultDao(): SearchResultDao
    abstract fun notificationDao(): NotificationDAO
    abstract fun pendingPostsDao(): PendingPostsDAO

    suspend fun updateUserPosts(userId: Int, postsCount: Int) = withTransaction {
        postDao().updateUserPosts(userId, postsCount)
        contactsDao().updateUserPosts(userId, postsCount)
        searchResultDao().updateUserPosts(userId, postsCount)
    }

    suspend fun updatePostRate(identifier: String, postTotalRate: Float, postRatesCount: Int, postRate: Int) =
        withTransaction {
            postDao().updatePostRate(identifier, postTotalRate, postRatesCount, postRate)
            aroundPostsDao().updatePostRate(identifier, postTotalRate, postRatesCount, postRate)
            followingPostsDao().updatePostRate(identifier, postTotalRate, postRatesCount, postRate)
            postDetailDao().updatePostRate(identifier, postTotalRate, postRatesCount, postRate)
            postListDao().updatePostRate(identifier, postTotalRate, postRatesCount, postRate)
        }

    suspend fun updateProfileRate(id: Int, profileTotalRate: Float, profileTotalRaters: Int, profileRate: Int) =
        withTransaction {
            postDao().updateProfileRate(id, profileTotalRate, profileTotalRaters, profileRate)
            contactsDao().updateProfileRate(id, profileTotalRate, profileTotalRaters, profileRate)
            searchResultDao().updateProfileRate(id, profileTotalRate, profileTotalRaters, profileRate)
        }

    /** Adds [user] to the post's raters (added) or takes them out, in every post table. */
    suspend fun onPostRateChange(added: Boolean, identifier: String, user: UserProfile) = withTransaction {
        val (userId, username, picture) = Triple(user.userId, user.username, user.profilePicture)
        if (added) {
            postDao().insertPostRater(PostRaterEntity(0, identifier, userId, username, picture))
            aroundPostsDao().insertPostRater(AroundPostRaterEntity(0, identifier, userId, username, picture))
            followingPostsDao().insertPostRater(FollowingPostRaterEntity(0, identifier, userId, username, picture))
            postDetailDao().insertPostRater(PostDetailRaterEntity(0, identifier, userId, username, picture))
            postListDao().insertPostRater(PostListRaterEntity(0, identifier, userId, username, picture))
        } else {
            postDao().deletePostRate(userId, identifier)
            aroundPostsDao().deletePostRate(userId, identifier)
            followingPostsDao().deletePostRate(userId, identifier)
            postDetailDao().deletePostRate(userId, identifier)
            postListDao().deletePostRate(userId, identifier)
        }
    }

    suspend fun deletePost(identifier: String) = withTransaction {
        postDao().deletePost(identifier)
        aroundPostsDao().deletePost(identifier)
        followingPostsDao().deletePost(identifier)
        postDetailDao().deletePost(identifier)
        postListDao().deletePost(identifier)
    }

    suspend fun updatePost(
        identifier: String, body: String, canComment: Boolean, canRate: Boolean, isGhost: Boolean,
        isPrivate: Boolean, lat: String, lng: String
    ) = withTransaction {
        postDao().updatePostWith(lat, lng, canRate, isGhost, canComment, isPrivate, body, identifier)
        aroundPostsDao().updatePostWith(lat, lng, canRate, isGhost, canComment, isPrivate, body, identifier)
        followingPostsDao().updatePostWith(lat, lng, canRate, isGhost, canComment, isPrivate, body, identifier)
        postDetailDao().updatePostWith(lat, lng, canRate, isGhost, canComment, isPrivate, body, identifier)
        postListDao().updatePostWith(lat, lng, canRate, isGhost, canComment, isPrivate, body, identifier)
    }

    suspend fun updateUser(user: UserProfile) = withTransaction {
        with(user) {
            postDao().updateUser(userId, nickname, username, profilePicture, followers, followings, posts, isFollowed)
            contactsDao().updateUser(
                userId, nickname, username, profilePicture, followers, followings, posts, isFollowed,
                imBlocked, isBlocked
            )
            searchResultDao().updateUser(userId, nickname, username, profilePicture, followers, followings, posts, isFollowed)
        }
    }

    /** Drops every cached post of [userId] with its medias, from every post table. */
    suspend fun deletePostsFrom(userId: Int) = withTransaction {
        postDao().deleteUserPostsWithMedias(userId)
        aroundPostsDao().deleteUserPostsWithMedias(userId)
        followingPostsDao().deleteUserPostsWithMedias(userId)
        postDetailDao().deleteUserPostsWithMedias(userId)
        postListDao().deleteUserPostsWithMedias(userId)
    }

    suspend fun deleteUserInfo(userId: Int) = withTransaction {
        postDao().deleteUser(userId)
        contactsDao().deleteUser(userId)
        searchResultDao().deleteUser(userId)
    }

    /** The followers count is taken from the cached user and moved by one, never below zero. */
    suspend fun changeFollowState(userId: Int, isFollowed: Boolean) = withTransaction {
        val user = postDao().getUser(userId) ?: return@withTransaction
        val followers = (user.followers + if (isFollowed) 1 else -1).coerceAtLeast(0)
        postDao().updateUserFollowState(followers, isFollowed, userId)
        contactsDao().updateUserFollowState(followers, isFollowed, userId)
        searchResultDao().updateUserFollowState(followers, isFollowed, userId)
    }

    /** A new app version starts with empty caches; posts waiting to be sent are kept. */
    suspend fun clearForNewVersion() = withTransaction {
        postDao().clearTable()
        aroundPostsDao().resetTable()
        followingPostsDao().resetTable()
        postDetailDao().resetTable()
        postListDao().resetTable()
        commentDao().clearComments()
        contactsDao().clearTable()
        searchResultDao().clearUsersTable()
        notificationDao().resetTable()
    }
}
