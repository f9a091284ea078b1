package com.torletor.yedegar.domain.model

/** One page of items with its paging state. */
data class PaginatedContent<T>(
    val currentPage: Int,
    val totalPages: Int,
    val data: List<T>
)
