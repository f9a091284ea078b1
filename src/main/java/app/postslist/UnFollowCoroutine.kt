/*
 * Unfollows the user with the given id through userRepository, collecting the result flow until it
 * ends; a Failure copies its error's messageId and message into errorResId and errorMessage of the
 * state, and Success leaves state untouched.
 */
package app.postslist

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

suspend fun PostsListViewModel.unFollow(userId: Int) {
    userRepository.unFollowUser(userId).collect(object : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            when (value) {
                is Success -> {}
                is Failure -> {
                    _state.update {
                        it.copy(
                            errorResId = value.error.messageId,
                            errorMessage = value.error.message,
                        )
                    }
                }
            }
        }
    })
}
