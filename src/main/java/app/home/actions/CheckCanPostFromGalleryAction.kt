/*
 * Asks the post repository whether posting from the gallery is allowed and writes the answer into
 * the home view model. A success stores the returned integer in selectedIndex and turns
 * postingOption on. A failure clears pendingQuery, turns postingOption off and sets the error
 * message.
 */
package app.home.actions

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CheckCanPostFromGalleryAction(private val viewModel: HomeViewModel) {
    class CanPostResponseCollector(private val viewModel: HomeViewModel) : FlowCollector<Response<Int>> {
        override suspend fun emit(value: Response<Int>) {
            when(value) {
                is Failure -> {
                    viewModel.pendingQuery = ""
                    viewModel._state.update { it.copy(postingOption = false, postingOptionError = value.error.message) }
                }
                is Success -> {
                    viewModel.selectedIndex = value.value
                    viewModel._state.update { it.copy(postingOption = true) }
                }
            }
        }
    }

    suspend fun run() {
        viewModel.postRepository.canPostFromGallery()
            .collect(CanPostResponseCollector(viewModel = viewModel))
    }
}
