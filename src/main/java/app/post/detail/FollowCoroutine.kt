package app.post.detail

class FollowCoroutine(private val viewModel: PostDetailViewModel, private val userId: Int) {
    /**
     * Collects the follow result; only a Failure changes the UI state.
     */
    suspend operator fun invoke() {
        viewModel.userRepository.followUser(userId).collect(FollowCollector(viewModel))
    }
}
