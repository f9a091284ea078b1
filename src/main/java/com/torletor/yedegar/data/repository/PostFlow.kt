/*
 * Presents a nullable LocalPostDetail flow as a nullable Post flow through a PostCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostFlow(
    private val upstream: Flow<LocalPostDetail?>,
) : Flow<Post?> {
    override suspend fun collect(collector: FlowCollector<Post?>) {
        // Each collect call wraps its collector in a fresh adapter, so mapping happens only while
        // collecting.
        upstream.collect(PostCollector(collector))
    }
}
