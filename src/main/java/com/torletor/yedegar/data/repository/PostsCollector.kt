/*
 * Converts each LocalPost list it receives into a Post list and passes it to the wrapped
 * collector, one downstream emission per upstream emission.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPost
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class PostsCollector(
    private val unsafeFlow: FlowCollector<List<Post>>,
) : FlowCollector<List<LocalPost>> {
    override suspend fun emit(value: List<LocalPost>) {
        val posts: List<Post> = value.map { item -> item.toPost() }

        // An empty list is forwarded as an empty Post list.
        unsafeFlow.emit(posts)
    }
}
