package repository

import com.torletor.yedegar.data.Response
import com.torletor.yedegar.domain.model.Comment
import com.torletor.yedegar.domain.model.Nearest
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.PostRater
import kotlinx.coroutines.flow.Flow

/** Posts, their rates and comments; the *Flow methods read the cached tables. */
interface PostRepository {
    suspend fun newPost(
        image: String, body: String, lat: String, lng: String, canComment: Boolean, canRate: Boolean,
        isGhost: Boolean, isPrivate: Boolean, showOnlyInMap: Boolean, username: String, type: String
    ): Flow<Response<Unit>>
    suspend fun ratePost(rate: Int, identifier: String): Flow<Response<Unit>>
    suspend fun deletePostRate(identifier: String): Flow<Response<Unit>>
    suspend fun getPostRatersList(identifier: String, page: Int): Flow<Response<PaginatedContent<PostRater>>>
    suspend fun sendNewComment(identifier: String, comment: String): Flow<Response<Comment>>
    suspend fun getPostComments(identifier: String, page: Int): Flow<Response<Pagination>>
    suspend fun deleteComment(identifier: String, commentId: Int): Flow<Response<Unit>>
    suspend fun deletePost(identifier: String, lat: String, lng: String): Flow<Response<Unit>>
    suspend fun editPost(
        identifier: String, body: String, canComment: Boolean, canRate: Boolean, isGhost: Boolean,
        isPrivate: Boolean, showOnlyInMap: Boolean, lat: String, lng: String
    ): Flow<Response<Unit>>
    suspend fun canPostFromGallery(): Flow<Response<Int>>
    suspend fun getNearest(lat: Double, lng: Double): Flow<Response<Nearest>>
    suspend fun getPostsDetail(identifiers: String): Flow<Response<Unit>>
    fun getPostsFlow(page: Int): Flow<List<Post>>
    fun getPostListFlow(): Flow<List<Post>>
    fun getAroundPostsFlow(): Flow<List<Post>>
    fun getFollowingsPostsFlow(): Flow<List<Post>>
    suspend fun getPostFlow(identifier: String): Flow<Post>
    fun getCommentsFlow(identifier: String): Flow<List<Comment>>
    suspend fun getPostDetail(postId: String): Flow<Response<Post>>
    suspend fun clearPostListTable()
}
