/*
 * Loads the next page of raters for the view model's identifier and writes them into its state
 * flow. It follows the same fetchFinished, loading and error steps as the user list fetch, but
 * stores the results in raters.
 */
package app.userlist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.update

class FetchPostRatersCoroutine(
    private val viewModel: UserListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {

        val isFirstPage = viewModel.currentPage == 0

        viewModel.state.update { it.copy(isLoading = isFirstPage, scrollToEnd = !isFirstPage) }
        viewModel.fetchFinished = false

        viewModel.postRaterRepository.getPostRatersList(viewModel.identifier, viewModel.currentPage + 1).collect { response ->
            val error = when(response) {
                is Success -> {
                    // An empty first page raises the empty-state event; otherwise the field is set
                    // to null, which the observer ignores.
                    val showEmptyState = if (response.value.currentPage == 1 && response.value.data.isEmpty()) true else null
                    val raters = response.value.data.ifEmpty { null }
                    viewModel.currentPage = response.value.currentPage
                    // Unlike the user list, the last page is judged by size alone: a page of 20
                    // raters ends paging, while a page of 21 does not.
                    viewModel.isLastPage = response.value.data.size < 21
                    viewModel.state.update { it.copy(isLoading = false, raters = raters, showEmptyState = showEmptyState) }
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

            viewModel.fetchFinished = true
        }

    }

}
