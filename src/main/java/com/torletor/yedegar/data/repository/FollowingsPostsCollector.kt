/*
 * Converts each LocalFollowingPost list it receives into a Post list and passes it to the wrapped
 * collector, one downstream emission per upstream emission.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalFollowingPost
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class FollowingsPostsCollector(
    private val unsafeFlow: FlowCollector<List<Post>>,
) : FlowCollector<List<LocalFollowingPost>> {
    override suspend fun emit(value: List<LocalFollowingPost>) {
        val posts: List<Post> = value.map { item -> item.toPost() }

        // An empty list is forwarded as an empty Post list, not skipped.
        unsafeFlow.emit(posts)
    }
}
