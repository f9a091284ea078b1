/*
 * Holds the profile screen's state in a MutableStateFlow of ContactComponent, which the activity
 * collects read-only as stateFlow. follow, unfollow and loadPosts each launch in viewModelScope
 * and collect a repository flow. When that flow reports a Failure, they copy its error id and
 * message into the state. userProfile must be assigned before any of these calls, because each one
 * reads its userId.
 */
package app.userprofile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Pagination
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PostRepository
import repository.UserRepository

class UserProfileViewModel(
    val userRepository: UserRepository,
    val postRepository: PostRepository

) : ViewModel() {

    /**
     * This is public and mutable because the activity clears event fields directly on its current
     * value.
     */
    val state = MutableStateFlow(ContactComponent())
    val stateFlow: StateFlow<ContactComponent> = state.asStateFlow()

    /**
     * This is the last page confirmed by the server. It starts at 0, and it is advanced before
     * each request.
     */
    var currentPage = 0
    private var totalPages = 1
    /**
     * This is false while a page request is in flight, which blocks overlapping loadPosts calls.
     */
    private var canLoadMore = true
    lateinit var userProfile: UserProfile
    lateinit var profilePosts: Flow<List<Post>>
    lateinit var userProfileFlow: Flow<UserProfile>

    /**
     * Lets callers check before reading userProfile, because reading a lateinit property before it
     * is assigned throws.
     */
    fun isProfileSet() = ::userProfile.isInitialized

    fun follow() {
        viewModelScope.launch {
            userRepository.followUser(userProfile.userId).collect { response ->
                when (response) {
                    is Success -> {}
                    is Failure -> state.update {
                        it.copy(
                            errorMessageId = response.error.messageId,
                            errorMessage = response.error.message
                        )
                    }
                }
            }
        }
    }

    fun unfollow() {
        viewModelScope.launch {
            userRepository.unFollowUser(userProfile.userId).collect { response ->
                if (response is Failure) state.update {
                    it.copy(errorMessageId = response.error.messageId, errorMessage = response.error.message)
                }
            }
        }
    }

    fun loadPosts() {
        // Skip while a page is still loading or the last page has been reached
        if (!canLoadMore || currentPage == totalPages) return
        viewModelScope.launch {
            canLoadMore = false
            // Any currentPage of 0 or more gives true, for example 0 + 1 > 0; only a negative page
            // gives null.
            val more = if (currentPage + 1 > 0) true else null
            state.update { state -> state.copy(isLoading = true, hasMorePages = more) }
            // The pre-increment requests the next page, for example page 1 when currentPage is 0.
            userRepository.getUserPosts(userProfile.userId, ++currentPage, userProfile.posts)
                .collect { response ->
                    when (response) {
                        is Success -> {
                            val pagination = response.value as Pagination
                            // Server values replace the local counters, so the guard above stops
                            // loading once currentPage equals totalPages.
                            currentPage = pagination.currentPage
                            totalPages = pagination.totalPages
                            // Only an empty first page raises noMediaEvent; an empty later page
                            // changes nothing here.
                            if (pagination.isEmptyResult && pagination.currentPage == 1) {
                                state.update { state -> state.copy(isLoading = false, noMediaEvent = true) }
                            }
                        }
                        is Failure -> state.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessageId = response.error.messageId,
                                errorMessage = response.error.message
                            )
                        }
                    }
                    // This is re-armed after every emission, success or failure, so the next call
                    // can load again.
                    canLoadMore = true
                    // Undoes the pre-increment so that a retry asks for the same page; for
                    // example, a failed request for page 3 leaves currentPage at 2.
                    if (response is Failure) currentPage--
                }
        }
    }
}
