package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import F7.w_2

/**
 * Each post goes through w_2 before reaching PostDetailCollector.
 */
suspend fun PostDetailActivity.ObservePostDetailCoroutine() {
        viewModel.postFlow.collect(w_2(PostDetailCollector(this)))
    }
