/*
 * Deletes a post and suspends until the repository flow completes.
 */
package app.explore.aroundposts

suspend fun AroundPostsViewModel.deletePost(
    userId: String,
    postId: String,
    postType: String,
) {
    postsRepository.deletePost(userId, postId, postType).collect(DeletePostCollector(this))
}
