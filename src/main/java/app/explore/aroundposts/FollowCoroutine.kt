/*
 * Follows a user, suspending until the repository flow completes.
 */
package app.explore.aroundposts

suspend fun AroundPostsViewModel.follow(targetUserId: Int) =
    userRepository.followUser(targetUserId).collect(FollowCollector(this))
