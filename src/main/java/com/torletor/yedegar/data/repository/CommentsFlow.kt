/*
 * Presents a LocalComment list flow as a Comment list flow by wrapping each collector in a
 * CommentsCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalComment
import com.torletor.yedegar.domain.model.Comment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentsFlow(
    private val upstream: Flow<List<LocalComment>>
) : Flow<List<Comment>> {
    override suspend fun collect(collector: FlowCollector<List<Comment>>) {
        // Nothing is mapped until collect is called, and each call builds a fresh adapter.
        upstream.collect(CommentsCollector(collector))
    }
}
