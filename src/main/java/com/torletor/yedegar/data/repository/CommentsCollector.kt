/*
 * Converts each LocalComment list it receives into a Comment list and passes it to the wrapped
 * collector, one downstream emission per upstream emission.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalComment
import com.torletor.yedegar.data.mapper.toComment
import com.torletor.yedegar.domain.model.Comment
import kotlinx.coroutines.flow.FlowCollector

class CommentsCollector(
    private val unsafeFlow: FlowCollector<List<Comment>>
) : FlowCollector<List<LocalComment>> {
    override suspend fun emit(value: List<LocalComment>) {
        val comments: List<Comment> = value.map { item -> item.toComment() }
        // An empty upstream list still reaches the collector as an empty Comment list.
        unsafeFlow.emit(comments)
    }
}
