/*
 * Feeds every post list the view model emits into the fragment.
 */
package app.explore.aroundposts

suspend fun AroundPostsFragment.observePosts() {
    viewModel.aroundPosts.collect(PostsCollector(this@observePosts))
}
