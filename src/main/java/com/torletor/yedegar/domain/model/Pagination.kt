package com.torletor.yedegar.domain.model

/** Where a paged list stands; noMoreItem once a page came back short. */
data class Pagination(
    val currentPage: Int,
    val totalPages: Int,
    val noMoreItem: Boolean
)
