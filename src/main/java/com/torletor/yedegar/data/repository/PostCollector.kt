/*
 * Converts each LocalPostDetail it receives into a Post and passes it to the wrapped collector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class PostCollector(
    private val unsafeFlow: FlowCollector<Post?>,
) : FlowCollector<LocalPostDetail?> {
    override suspend fun emit(value: LocalPostDetail?) {
        // The safe call keeps a null upstream value as null instead of calling toPost on it.
        val post: Post? = value?.toPost()

        unsafeFlow.emit(post)
    }
}
