/*
 * Presents a LocalPost list flow as a Post list flow by wrapping each collector in a
 * PostsCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsFlow(
    private val upstream: Flow<List<LocalPost>>,
) : Flow<List<Post>> {
    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        // Each collect call builds its own adapter, so mapping runs only while collecting.
        upstream.collect(PostsCollector(collector))
    }
}
