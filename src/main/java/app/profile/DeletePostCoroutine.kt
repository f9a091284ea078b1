/*
 * Deletes a post through the repository, passing its identifier together with its lat and lng, and
 * records the outcome in the profile state. Success sets postDeleted, which observeProfileState
 * reacts to and then resets to null. Failure sets messageId and message, which the same observer
 * shows as toasts.
 */
package app.profile

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// deletePost observer
suspend fun ProfileViewModel.deletePost(post: Post) {
    repository.deletePost(post.identifier, post.lat, post.lng).collect(object : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            when (value) {
                is Success -> {
                    _state.update {
                        it.copy(
                            postDeleted = true
                        )
                    }
                }
                is Failure -> {
                    _state.update {
                        it.copy(
                            messageId = value.error.messageId,
                            message = value.error.message
                        )
                    }
                }
            }
        }
    })
}
