package com.torletor.yedegar.data.local

import android.app.Application
import androidx.room.Room
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.local.db.entity.around.AroundPostEntity
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostEntity
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailEntity
import com.torletor.yedegar.data.local.db.entity.postlist.PostListEntity
import com.torletor.yedegar.data.local.db.entity.profilePost.PostEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AppDatabase.deletePost removes a post from each of the five post tables and leaves the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    @Test
    fun deletePostFansOutAcrossThePostTables() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        for (id in listOf("gone", "kept")) {
            db.postDao().insertPost(PostEntity(0, id, 7, "b", "1", "2", 0f, 0, 0, true, true, false, false, false, true, "c", "u", 1, 0))
            db.aroundPostsDao().insertAroundPosts(AroundPostEntity(0, id, 7, "b", "1", "2", 0f, 0, 0, true, true, false, false, false, true, "c", "u", 1, 0))
            db.followingPostsDao().insertFollowingPosts(FollowingPostEntity(0, id, 7, "b", "1", "2", 0f, 0, 0, true, true, false, false, false, true, "c", "u", 1, 0))
            db.postDetailDao().insertPost(PostDetailEntity(0, id, 7, "b", "1", "2", 0f, 0, 0, true, true, false, false, false, true, "c", "u", 0))
            db.postListDao().insertPostListItem(PostListEntity(0, id, 7, "b", "1", "2", 0f, 0, 0, true, true, false, false, false, true, "c", "u", 0))
        }

        db.deletePost("gone")

        for (id in listOf("gone", "kept")) {
            val stored = listOf(
                db.postDao().isPostExist(id), db.aroundPostsDao().isPostExist(id), db.followingPostsDao().isPostExist(id),
                db.postDetailDao().isPostExist(id), db.postListDao().isPostExist(id),
            )
            assertEquals(id, List(5) { id == "kept" }, stored)
        }
        db.close()
    }
}
