package app.post.detail

/**
 * One snapshot of the post detail screen. The screen clears the error and commentSent fields in
 * place once shown, so they are vars.
 */
data class PostDetailUiState(
    var errorMessage: String? = null,
    var errorMessageId: Int? = null,
    val postDeletedEvent: Unit? = null,
    val loading: Boolean = false,
    var commentSent: Boolean? = null,
    val closeEvent: Unit? = null,
    val showFooter: Boolean = false,
    val showRetry: Boolean? = null
)
