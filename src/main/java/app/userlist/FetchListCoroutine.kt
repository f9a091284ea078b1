/*
 * Loads the next page of a user list picked by the view model's listType and writes the outcome
 * into the view model's state flow. It sets fetchFinished to false before the request. For each
 * emitted response it then stores the page, the last-page flag and the new users, or copies the
 * error into state, and sets fetchFinished back to true.
 */
package app.userlist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.update

class FetchListCoroutine(
    private val viewModel: UserListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {

        // A currentPage of 0 means nothing has loaded yet, so only the first request shows the
        // progress bar; later requests ask the view to scroll to the end instead.
        val isFirstPage = viewModel.currentPage == 0

        viewModel.state.update { it.copy(isLoading = isFirstPage, scrollToEnd = !isFirstPage) }
        viewModel.fetchFinished = false

        // The request is for one past the last page received, but listTypes 0 and 1 do not pass a
        // page at all.
        val page = viewModel.currentPage + 1

        when (viewModel.listType) {
            0 -> viewModel.profileRepository.getFollowers()
            1 -> viewModel.profileRepository.getFollowings()
            2 -> viewModel.userRepository.getFollowers(
                viewModel.userId,
                page
            )
            3 -> viewModel.userRepository.getFollowings(
                viewModel.userId,
                page
            )
            4 -> viewModel.blockedUsersRepository.getBlockedUsersList(page)
            else -> throw IllegalStateException("Unsupported list type!")
        }.collect { response ->

            val error = when (response) {
                is Success -> {
                    val showEmptyState = if (response.value.currentPage == 1 && response.value.data.isEmpty()) true else null
                    val users = response.value.data.ifEmpty { null }
                    viewModel.currentPage = response.value.currentPage
                    // With currentPage 3 and totalPages 3, or with any empty page, no further page
                    // is treated as available.
                    viewModel.isLastPage = response.value.currentPage >= response.value.totalPages || response.value.data.isEmpty()
                    viewModel.state.update { it.copy(isLoading = false, users = users, showEmptyState = showEmptyState) }
                    null
                }
                is Failure -> response
            }

            error?.let {
                viewModel.state.update { s -> s.copy(
                    isLoading = false,
                    errorMessageId = it.error.messageId,
                    errorMessage = it.error.message
                ) }
            }

            // This is set after every emission, whether it succeeded or failed.
            viewModel.fetchFinished = true
        }

    }

}
