/*
 * Renders each UI state the view model emits onto the fragment.
 */
package app.explore.aroundposts

suspend fun AroundPostsFragment.observeState() {
    val currentState = viewModel.uiState
    currentState.collect(StateCollector(this@observeState))
}
