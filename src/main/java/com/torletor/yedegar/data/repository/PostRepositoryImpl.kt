/*
 * Connects a remote post API with local storage. Each write or fetch method returns a cold flow
 * that calls the API, emits a Success or Failure, and mirrors the server's answer into the
 * database and the user datastores. The observing methods only map database DAO flows into domain
 * posts and comments, so screens that collect them see the rows those network flows write. Every
 * network flow is wrapped by Analytics.handleErrors and Analytics.track, tagged with a request
 * type, and moved to Dispatchers.IO. Most writes happen after emit, so they run only while the
 * flow is still being collected.
 */
package com.torletor.yedegar.data.repository

import app.ui.binding.Analytics
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.mapper.toComment
import com.torletor.yedegar.data.mapper.toLocalEntity
import com.torletor.yedegar.data.mapper.toLocalPostDetailItem
import com.torletor.yedegar.data.mapper.toLocalPostListItem
import com.torletor.yedegar.data.mapper.toNearest
import com.torletor.yedegar.data.mapper.toPaginatedContent
import com.torletor.yedegar.data.mapper.toPagination
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.data.mapper.toPostRater
import com.torletor.yedegar.data.mapper.toRatePost
import com.torletor.yedegar.data.remote.services.PostApi
import com.torletor.yedegar.domain.model.Nearest
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.PostRater
import common.RequestType.General
import common.RequestType.NearestPosts
import common.RequestType.PostDetail
import common.RequestType.PostList
import app.ui.common.createLocation
import errors.getErrorMessageFromCode
import errors.getErrorMessageFromResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.map.LocationTracker
import repository.PostRepository

/**
 * Keeps no mutable state of its own. Shared state lives in the database, the two datastores and
 * the tracker's last location, and several methods read and update it.
 */
class PostRepositoryImpl(
  private val api: PostApi,
  private val database: AppDatabase,
  private val locationHelper: LocationTracker,
  private val userInfoDatastore: UserInfoDatastore,
  private val appSettingDatastore: AppSettingDatastore
) : PostRepository {

  override suspend fun newPost(
    image: String,
    body: String,
    lat: String,
    lng: String,
    canComment: Boolean,
    canRate: Boolean,
    isGhost: Boolean,
    isPrivate: Boolean,
    showOnlyInMap: Boolean,
    username: String,
    type: String
  ): Flow<Response<Unit>> = Analytics.track(Analytics.handleErrors(flow {

    // The type string becomes a flag: only the exact value "DCIM" sends true, and any other value,
    // including different letter case, sends false.
    val response = api.newPost(
      image, body, lat, lng, canComment, canRate, isGhost, isPrivate, showOnlyInMap, username,
      type == "DCIM"
    )
    if (response.isSuccessful) {
      // Success is emitted before the local bookkeeping, so the collector can react while the
      // counter and nearest flag are still being updated.
      emit(Success(Unit))

      val userId = userInfoDatastore.getUserId().first()
      // The post counter is read from the datastore, incremented and written to both the datastore
      // and the user's database row. For example, a stored 4 becomes 5 in both places.
      val newPostCount = userInfoDatastore.posts.first() + 1
      userInfoDatastore.setPosts(newPostCount)
      database.updateUserPosts(userId, newPostCount)

      updateNearestBasedOnLocation(lat, lng)

    } else {
      emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
    }
  }), General).flowOn(Dispatchers.IO)

  // Nearest posts need a refresh when the changed post lies within 5 km of the last known location
  private suspend fun updateNearestBasedOnLocation(lat: String, lng: String) {
    locationHelper.lastLocation?.let {
      if (createLocation(lat.toDouble(), lng.toDouble()).distanceTo(it) < 5000F) {
        appSettingDatastore.setShouldRefreshNearest(true)
      }
    }
  }

  override suspend fun ratePost(rate: Int, identifier: String): Flow<Response<Unit>> =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.ratePost(identifier, rate)
      if (response.isSuccessful) {
        // The body is forced non-null. The mapped model carries the post's new rate totals and,
        // separately, the author's new profile totals.
        val model = response.body()!!.toRatePost()
        emit(Success(Unit))
        database.updatePostRate(
          identifier = identifier,
          postTotalRate = model.postTotalRate,
          postRatesCount = model.postRatesCount,
          postRate = model.postRate
        )
        // For ghost posts the author's profile row is left unchanged and only the post's own rate
        // columns are updated.
        if (!model.isGhost)
          database.updateProfileRate(
            id = model.userId,
            profileTotalRate = model.profileTotalRate,
            profileTotalRaters = model.profileTotalRaters,
            profileRate = model.profileRate
          )
        // The boolean passed here is true, while deletePostRate passes false. Both also pass the
        // current user's profile, read once from the datastore.
        database.onPostRateChange(true, identifier, userInfoDatastore.getUserProfile().first())
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun deletePostRate(identifier: String) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.deletePostRate(identifier)
      if (response.isSuccessful) {
        val model = response.body()!!.toRatePost()
        emit(Success(Unit))
        database.updatePostRate(
          identifier = identifier,
          postTotalRate = model.postTotalRate,
          postRatesCount = model.postRatesCount,
          postRate = model.postRate
        )
        if (!model.isGhost)
          database.updateProfileRate(
            id = model.userId,
            profileTotalRate = model.profileTotalRate,
            profileTotalRaters = model.profileTotalRaters,
            profileRate = model.profileRate
          )
        database.onPostRateChange(false, identifier, userInfoDatastore.getUserProfile().first())
      } else {
        // Unlike the other methods, this failure ignores the status code and always reports the
        // same fixed message.
        emit(Failure(RequestError(code = R.string.something_went_wrong_try_again_later)))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun getPostRatersList(
    identifier: String,
    page: Int
  ): Flow<Response<PaginatedContent<PostRater>>> = Analytics.handleErrors(Analytics.track(flow {

    val response = api.getPostRaters(identifier, page)
    if (response.isSuccessful) {
      val body = response.body()!!
      // Both the body and its data list are forced non-null. The page metadata comes from the body
      // and the items are mapped to PostRater one by one.
      emit(Success(body.toPaginatedContent(body.data!!.map { it.toPostRater() })))
    } else {
      // The failure message is parsed from the server's error text rather than from the status
      // code. The error body is forced non-null.
      val errorMessage = response.errorBody()?.string()!!
      emit(Failure(RequestError(errorMessage.getErrorMessageFromResponse())))
    }
  }, General)).flowOn(Dispatchers.IO)

  override suspend fun sendNewComment(identifier: String, comment: String) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.newPostComment(identifier, comment)
      if (response.isSuccessful) {
        val body = response.body()!!
        val comm = body.toComment()
        // The comment is stored locally with its writer (the list joins the users) before Success
        // is emitted, so it is already in the comment flow when the collector sees it.
        database.commentDao().insertComments(identifier, listOf(body.toLocalEntity()), false)
        emit(Success(comm))
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun getPostComments(identifier: String, page: Int) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.getPostComments(identifier, page)
      if (response.isSuccessful) {
        val body = response.body()!!
        // Success is emitted before the comments are stored, so the comment flow may update just
        // after the collector receives this page.
        emit(Success(body.toPagination(dataSize = 21)))
        database.commentDao()
          .insertComments(identifier, body.data!!.map { it.toLocalEntity() }, page == 1)
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun deleteComment(identifier: String, commentId: Int) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.deletePostComment(identifier, commentId)
      if (response.isSuccessful) {
        // The local row is removed before Success is emitted, so the comment flow no longer holds
        // it when the collector sees the result.
        database.commentDao().deleteComment(identifier, commentId)
        emit(Success(Unit))
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun deletePost(identifier: String, lat: String, lng: String) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.deletePost(identifier)
      if (response.isSuccessful) {
        emit(Success(Unit))

        val userId = userInfoDatastore.getUserId().first()
        // The post row is deleted locally before the counter changes, and the nearest flag is
        // checked last.
        database.deletePost(identifier)
        // The counter is clamped at zero, so a stored 0 stays 0 instead of becoming -1.
        val newPostCount = userInfoDatastore.posts.first().minus(1).coerceAtLeast(0)
        userInfoDatastore.setPosts(newPostCount)
        database.updateUserPosts(userId, newPostCount)

        updateNearestBasedOnLocation(lat, lng)
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), General).flowOn(Dispatchers.IO)

  override suspend fun editPost(
    identifier: String,
    body: String,
    canComment: Boolean,
    canRate: Boolean,
    isGhost: Boolean,
    isPrivate: Boolean,
    showOnlyInMap: Boolean,
    lat: String,
    lng: String
  ) = Analytics.track(Analytics.handleErrors(flow {
    val response = api.editPost(
      identifier,
      body,
      canComment,
      canRate,
      isGhost,
      isPrivate,
      showOnlyInMap,
      lat,
      lng
    )
    if (response.isSuccessful) {
      emit(Success(Unit))
      // Every edited field except showOnlyInMap is stored locally. That flag is sent to the API
      // but not kept in the database.
      database.updatePost(
        identifier,
        body,
        canComment,
        canRate,
        isGhost,
        isPrivate,
        lat,
        lng
      )
    } else {
      emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
    }
  }), General).flowOn(Dispatchers.IO)


  override suspend fun canPostFromGallery(): Flow<Response<Int>> =
    Analytics.handleErrors(Analytics.track(flow {
      val response = api.canPostFromGallery()
      if (response.isSuccessful) {
        // Only the price field of the response reaches the caller, and a missing body throws.
        emit(Success(response.body()!!.price))
      } else {
        val message = response.errorBody()?.string()!!.getErrorMessageFromResponse()
        emit(Failure(RequestError(message)))
      }
    }, General)).flowOn(Dispatchers.IO)

  /**
   * Nearest results go straight to the caller and are never stored. The flow is tagged
   * NearestPosts rather than General.
   */
  override suspend fun getNearest(lat: Double, lng: Double): Flow<Response<Nearest>> =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.getNearest(lat, lng)
      if (response.isSuccessful) {
        emit(Success(response.body()!!.toNearest()))
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), NearestPosts).flowOn(Dispatchers.IO)

  override suspend fun getPostsDetail(identifiers: String): Flow<Response<Unit>> =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.getPostsDetail(identifiers)
      if (response.isSuccessful) {
        val body = response.body()!!
        // A successful but empty list is reported as a removed post.
        if (body.isEmpty()) {
          emit(Failure(RequestError(code = R.string.error_post_removed)))
        } else {
          // Rows are inserted before Success is emitted, so getPostListFlow already holds them
          // when the collector sees the result.
          database.postListDao().insertPostLists(body.map { it.toLocalPostListItem() })
          emit(Success(Unit))
        }
      } else {
        emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
      }
    }), PostList).flowOn(Dispatchers.IO)

  /**
   * Each change to the page's rows re-emits the whole mapped list.
   */
  override fun getPostsFlow(page: Int) =
    database.postDao().getPostsFlow(page).map { posts -> posts.map { it.toPost() } }
      .flowOn(Dispatchers.IO)

  /**
   * Reads the table that getPostsDetail fills and clearPostListTable empties.
   */
  override fun getPostListFlow() =
    database.postListDao().postListFlow().map { posts -> posts.map { it.toPost() } }
      .flowOn(Dispatchers.IO)


  override fun getAroundPostsFlow() =
    database.aroundPostsDao().aroundPostsFlow().map { posts -> posts.map { it.toPost() } }
      .flowOn(Dispatchers.IO)

  override fun getFollowingsPostsFlow() =
    database.followingPostsDao().followingPostsFlow().map { posts -> posts.map { it.toPost() } }
      .flowOn(Dispatchers.IO)

  override suspend fun getPostFlow(identifier: String) =
    database.postDetailDao().getPostFlow(identifier).filterNotNull().map { it.toPost() }.flowOn(Dispatchers.IO)

  override fun getCommentsFlow(identifier: String) =
    database.commentDao().getPostComments(identifier).map { comments -> comments.map { it.toComment() } }
      .flowOn(Dispatchers.IO)

  override suspend fun getPostDetail(identifier: String) =
    Analytics.track(Analytics.handleErrors(flow {
      val response = api.getPostDetail(identifier)
      if (response.isSuccessful) {
        val body = response.body()!!
        // The detail reaches the caller before it is cached, so getPostFlow emits it just after.
        emit(Success(body.toPost()))
        database.postDetailDao().insertPost(body.toLocalPostDetailItem())
      } else {
        when (response.code()) {
          // A 404 is reported as a removed post. Every other code goes through the general
          // code-to-message mapping.
          404 -> emit(Failure(RequestError(code = R.string.error_post_removed)))
          else -> emit(Failure(RequestError(code = response.code().getErrorMessageFromCode())))
        }
      }
    }), PostDetail).flowOn(Dispatchers.IO)

  /**
   * Unlike the other suspend methods, this one is neither wrapped by Analytics nor moved to
   * Dispatchers.IO here.
   */
  override suspend fun clearPostListTable() = database.postListDao().clearTable()
}
