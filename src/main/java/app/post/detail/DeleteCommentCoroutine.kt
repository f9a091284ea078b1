/*
 * Asks the repository to delete the given comment by its identifier and id, and feeds each
 * response to DeleteCommentCollector.
 */
package app.post.detail

import com.torletor.yedegar.domain.model.Comment

class DeleteCommentCoroutine(private val viewModel: PostDetailViewModel, private val comment: Comment) {
    suspend operator fun invoke() {
        viewModel.repository.deleteComment(comment.identifier, comment.id).collect(DeleteCommentCollector(viewModel))
    }
}
