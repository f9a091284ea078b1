/*
 * Presents a LocalAroundPost list flow as a Post list flow by wrapping each collector in an
 * AroundPostsCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalAroundPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AroundPostsFlow(
    private val upstream: Flow<List<LocalAroundPost>>,
) : Flow<List<Post>> {
    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        // Mapping happens only while a collector is collecting, and each collect call gets its own
        // adapter.
        upstream.collect(AroundPostsCollector(collector))
    }
}
