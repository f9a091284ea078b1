/*
 * Presents a LocalPostListItem list flow as a Post list flow by wrapping each collector in a
 * PostListCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPostListItem
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostListFlow(
    private val upstream: Flow<List<LocalPostListItem>>,
) : Flow<List<Post>> {
    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        // Mapping happens only during collection, with a new adapter for each collect call.
        upstream.collect(PostListCollector(collector))
    }
}
