package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity

    /**
     * Suspends while commentsFlow emits, rendering every list.
     */
    suspend fun PostDetailActivity.ObservePostCommentsCoroutine() {
        viewModel.commentsFlow.collect(PostCommentsCollector(this))
    }
