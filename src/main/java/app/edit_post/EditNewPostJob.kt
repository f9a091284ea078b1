package app.edit_post

import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.update

/**
 * Submits edited fields for viewModel.post and reports the outcome through stateHolder.
 */
internal class EditNewPostJob(
    private val viewModel: EditPostViewModel,
    private val title: String,
    private val option1: Boolean,
    private val option2: Boolean,
    private val option3: Boolean,
    private val option4: Boolean,
    private val option5: Boolean,
    private val content: String,
    private val location: String,
    @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.stateHolder.update {
            it.copy(isLoading = true)
        }
        viewModel.isSubmitting = false

        // post must be set before invoke; if it is null, this throws.
        val post = viewModel.post!!

        // Each result from editPost is handled as it arrives. The trailing run makes when an
        // expression, so every result type needs a branch.
        viewModel.repository
            .editPost(
                post.identifier,
                title,
                option1,
                option2,
                option3,
                option4,
                option5,
                content,
                location
            )
            .collect { result ->
                when (result) {
                    is Success -> {
                        viewModel.isSubmitting = true
                        // A successful edit only sets finished, which ObserveStateJob turns into
                        // closing the activity.
                        viewModel.stateHolder.update { it.copy(finished = Unit) }
                    }

                    is Failure -> {
                        val error = result.error
                        viewModel.isSubmitting = true
                        // The error is left for ObserveStateJob to show as a toast.
                        viewModel.stateHolder.update {
                            it.copy(
                                isLoading = false,
                                messageId = error.messageId,
                                message = error.message
                            )
                        }
                    }
                }.run {  }
            }
    }

}
