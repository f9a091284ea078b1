package app.explore.aroundposts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.UserProfile
import domain.ExploreRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** User search: each query's pages land in the search-results table, read back through users. */
class ExploreSearchViewModel(private val exploreRepository: ExploreRepository) : ViewModel() {
    val users: Flow<List<UserProfile>> = exploreRepository.getSearchResultUsersFlow()
    val isLoading = MutableStateFlow(false)
    /** A failed page's message id or text, for a toast. */
    val error = MutableStateFlow<Any?>(null)

    private var query = ""
    private var page = 0
    private var noMoreItem = false
    private var job: Job? = null

    /** A new query starts again at page 1; a blank one sends nothing and clears the last results. */
    fun search(text: String) {
        query = text.trim()
        page = 0
        noMoreItem = false
        job?.cancel()
        if (query.isNotEmpty()) load() else viewModelScope.launch { exploreRepository.clearSearchResults() }
    }

    fun loadMore() {
        if (!isLoading.value && !noMoreItem && query.isNotEmpty()) load()
    }

    private fun load() {
        job = viewModelScope.launch {
            isLoading.value = true
            exploreRepository.searchForUser(query, page + 1).collect { response ->
                when (response) {
                    is Success -> {
                        page = response.value.currentPage
                        noMoreItem = response.value.noMoreItem
                    }
                    is Failure -> error.value = response.error.messageId ?: response.error.message
                    else -> {}
                }
            }
            isLoading.value = false
        }
    }
}
