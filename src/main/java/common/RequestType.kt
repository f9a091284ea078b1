package common

/** The kind of request a repository flow makes, for Analytics.track. */
enum class RequestType { General, NearestPosts, PostDetail, PostList }
