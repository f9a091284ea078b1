/*
 * Converts each LocalPostListItem list it receives into a Post list and passes it to the wrapped
 * collector, one downstream emission per upstream emission.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.postitem.LocalPostListItem
import com.torletor.yedegar.data.mapper.toPost
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class PostListCollector(
    private val unsafeFlow: FlowCollector<List<Post>>,
) : FlowCollector<List<LocalPostListItem>> {
    override suspend fun emit(value: List<LocalPostListItem>) {
        val posts: List<Post> = value.map { item -> item.toPost() }

        // An empty list still reaches the collector as an empty Post list.
        unsafeFlow.emit(posts)
    }
}
