/*
 * Converts each LocalAroundPost list it receives into a Post list and passes it to the wrapped
 * collector, so every upstream emission yields one downstream emission.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalAroundPost
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class AroundPostsCollector(
    private val unsafeFlow: FlowCollector<List<Post>>,
) : FlowCollector<List<LocalAroundPost>> {
    override suspend fun emit(value: List<LocalAroundPost>) {
        // An empty list maps to an empty list and is still forwarded.
        val posts: List<Post> = value.map { item -> item.toPost() }

        unsafeFlow.emit(posts)
    }
}
