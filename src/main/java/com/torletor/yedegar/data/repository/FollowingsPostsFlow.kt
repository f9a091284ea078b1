/*
 * Presents a LocalFollowingPost list flow as a Post list flow by wrapping each collector in a
 * FollowingsPostsCollector.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalFollowingPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingsPostsFlow(
    private val upstream: Flow<List<LocalFollowingPost>>,
) : Flow<List<Post>> {
    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        // Mapping runs only during collection, with a new adapter for each collect call.
        upstream.collect(FollowingsPostsCollector(collector))
    }
}
