/*
 * Deletes the loaded post by its identifier and coordinates; the !! throws if no post has been
 * fetched yet.
 */
package app.post.detail

class DeletePostCoroutine(private val viewModel: PostDetailViewModel) {
    suspend operator fun invoke() {
        val post = viewModel.post!!
        viewModel.repository.deletePost(post.identifier, post.lat, post.lng).collect(DeletePostCollector(viewModel))
    }
}
