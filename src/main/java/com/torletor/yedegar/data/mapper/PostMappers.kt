package com.torletor.yedegar.data.mapper

import com.torletor.yedegar.data.local.db.entity.CommentEntity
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
import com.torletor.yedegar.data.local.db.postitem.LocalAroundPost
import com.torletor.yedegar.data.local.db.postitem.LocalComment
import com.torletor.yedegar.data.local.db.postitem.LocalFollowingPost
import com.torletor.yedegar.data.local.db.postitem.LocalPost
import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail
import com.torletor.yedegar.data.local.db.postitem.LocalPostListItem
import com.torletor.yedegar.data.remote.dto.PostRaterResponse
import com.torletor.yedegar.data.remote.dto.response.CommentItem
import com.torletor.yedegar.data.remote.dto.response.NearestResponse
import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse
import com.torletor.yedegar.data.remote.dto.response.PostItem
import com.torletor.yedegar.data.remote.dto.response.RatePostResponse
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse
import com.torletor.yedegar.domain.model.Comment
import com.torletor.yedegar.domain.model.Media
import com.torletor.yedegar.domain.model.Nearest
import com.torletor.yedegar.domain.model.NearestPlaylist
import com.torletor.yedegar.domain.model.NearestPost
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.PostRater
import com.torletor.yedegar.domain.model.PostRaterSummary
import com.torletor.yedegar.domain.model.RatePost

// A post reaches five cache tables of the same shape; these build any of them from the response.
// A missing value becomes 0, false or "", as in the user mappers.
private val PostItem.ownerEntity: UserEntity get() = (owner ?: UserProfileResponse()).toEntity()

private fun <E> PostItem.row(
    page: Int,
    make: (Int, String, Int, String, String, String, Float, Int, Int, Boolean, Boolean, Boolean,
           Boolean, Boolean, Boolean, String, String, Int, Int) -> E
): E = make(
    0, identifier.orEmpty(), owner?.userId ?: 0, body.orEmpty(), lat.orEmpty(), lng.orEmpty(),
    rate ?: 0f, rateCount ?: 0, myRate ?: 0, canComment ?: false, canRate ?: false,
    isGhost ?: false, isPrivate ?: false, showOnlyInMap ?: false, isFromCamera ?: false,
    createdAt.orEmpty(), updatedAt.orEmpty(), page, commentsCount ?: 0
)

private fun <M> PostItem.mediaRows(make: (Int, String, Int, String, String) -> M) =
    medias.orEmpty().map { make(0, identifier.orEmpty(), it.type ?: 0, it.media.orEmpty(), it.thumbnail.orEmpty()) }

private fun <R> PostItem.raterRows(make: (Int, String, Int, String, String) -> R) =
    raters.orEmpty().map { make(0, identifier.orEmpty(), it.userId ?: 0, it.username.orEmpty(), it.profilePicture.orEmpty()) }

fun PostItem.toLocalPost(page: Int) =
    LocalPost(row(page, ::PostEntity), mediaRows(::MediaEntity), raterRows(::PostRaterEntity), ownerEntity)

fun PostItem.toLocalAroundPost(page: Int) = LocalAroundPost(
    row(page, ::AroundPostEntity), mediaRows(::AroundMediaEntity), raterRows(::AroundPostRaterEntity), ownerEntity
)

fun PostItem.toLocalFollowingPost(page: Int) = LocalFollowingPost(
    row(page, ::FollowingPostEntity), mediaRows(::FollowingMediaEntity), raterRows(::FollowingPostRaterEntity),
    ownerEntity
)

fun PostItem.toLocalPostListItem() = LocalPostListItem(
    row(0) { a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, _, s -> PostListEntity(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, s) },
    mediaRows(::PostListMediaEntity), raterRows(::PostListRaterEntity), ownerEntity
)

fun PostItem.toLocalPostDetailItem() = LocalPostDetail(
    row(0) { a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, _, s -> PostDetailEntity(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, s) },
    mediaRows(::PostDetailMediaEntity), raterRows(::PostDetailRaterEntity), ownerEntity
)

fun PostItem.toPost(): Post = toLocalPostDetailItem().toPost()

fun LocalPost.toPost() = with(post) {
    Post(identifier, user.toUserProfile(), body, lat, lng, rate, rateCount, myRate, canComment, canRate, isGhost,
        isPrivate, showOnlyInMap, isFromCamera, createdAt, updatedAt, commentsCount,
        medias.map { Media(it.type, it.media, it.thumbnail) },
        raters.map { PostRaterSummary(it.userId, it.username, it.profilePicture) })
}

fun LocalAroundPost.toPost() = with(post) {
    Post(identifier, user.toUserProfile(), body, lat, lng, rate, rateCount, myRate, canComment, canRate, isGhost,
        isPrivate, showOnlyInMap, isFromCamera, createdAt, updatedAt, commentsCount,
        medias.map { Media(it.type, it.media, it.thumbnail) },
        raters.map { PostRaterSummary(it.userId, it.username, it.profilePicture) })
}

fun LocalFollowingPost.toPost() = with(post) {
    Post(identifier, user.toUserProfile(), body, lat, lng, rate, rateCount, myRate, canComment, canRate, isGhost,
        isPrivate, showOnlyInMap, isFromCamera, createdAt, updatedAt, commentsCount,
        medias.map { Media(it.type, it.media, it.thumbnail) },
        raters.map { PostRaterSummary(it.userId, it.username, it.profilePicture) })
}

fun LocalPostListItem.toPost() = with(post) {
    Post(identifier, user.toUserProfile(), body, lat, lng, rate, rateCount, myRate, canComment, canRate, isGhost,
        isPrivate, showOnlyInMap, isFromCamera, createdAt, updatedAt, commentsCount,
        medias.map { Media(it.type, it.media, it.thumbnail) },
        raters.map { PostRaterSummary(it.userId, it.username, it.profilePicture) })
}

fun LocalPostDetail.toPost() = with(post) {
    Post(identifier, user.toUserProfile(), body, lat, lng, rate, rateCount, myRate, canComment, canRate, isGhost,
        isPrivate, showOnlyInMap, isFromCamera, createdAt, updatedAt, commentsCount,
        medias.map { Media(it.type, it.media, it.thumbnail) },
        raters.map { PostRaterSummary(it.userId, it.username, it.profilePicture) })
}

fun CommentItem.toEntity() = CommentEntity(
    id ?: 0, owner?.userId ?: 0, identifier.orEmpty(), comment.orEmpty(), edited ?: false, createdAt.orEmpty()
)

fun CommentItem.toLocalEntity() = LocalComment(toEntity(), (owner ?: UserProfileResponse()).toEntity())

fun CommentItem.toComment() = toLocalEntity().toComment()

fun LocalComment.toComment() = with(commentEntity) {
    Comment(commentId, identifier, comment, owner.toUserProfile(), edited, createdAt)
}

fun PostRaterResponse.toPostRater() =
    PostRater(userId ?: 0, nickname.orEmpty(), username.orEmpty(), profilePicture.orEmpty(), rate ?: 0)

fun RatePostResponse.toRatePost() = RatePost(
    postTotalRate ?: 0f, postRatesCount ?: 0, postRate ?: 0, isGhost ?: false, userId ?: 0,
    profileTotalRate ?: 0f, profileTotalRaters ?: 0, profileRate ?: 0
)

/** noMoreItem once the page holds fewer than dataSize items (the server's full page). */
fun PaginatedContentResponse<*>.toPagination(dataSize: Int) = Pagination(
    currentPage ?: 0, totalPages ?: 0, data.orEmpty().size < dataSize
)

fun <T> PaginatedContentResponse<*>.toPaginatedContent(items: List<T>) =
    PaginatedContent(currentPage ?: 0, totalPages ?: 0, items)

fun NearestResponse.toNearest() = Nearest(
    posts.orEmpty().map {
        NearestPost(it.identifier.orEmpty(), it.thumbnail.orEmpty(), it.lat ?: 0.0, it.lng ?: 0.0, it.createdAt.orEmpty())
    },
    playlists.orEmpty().map {
        NearestPlaylist(it.identifier.orEmpty(), it.title.orEmpty(), it.ownerName.orEmpty(), it.lat ?: 0.0, it.lng ?: 0.0)
    }
)
