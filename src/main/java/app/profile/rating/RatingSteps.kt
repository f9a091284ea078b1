package app.profile.rating

import android.widget.Toast
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Sends my rate of the profile (UserApi.rateProfile); the bar stays locked after a success. */
class RateUserLambda(
    private val viewModel: RateProfileViewModel,
    private val userId: Int,
    private val rate: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ready = false
        viewModel.state.value = RateProfileState(true, null, null)
        viewModel.userRepository.rateProfile(userId, rate).collect { response ->
            viewModel.state.value = when (response) {
                is Success -> RateProfileState(false, null, true)
                is Failure -> RateProfileState(false, response.error.messageId, false)
                else -> RateProfileState(false, null, null)
            }
        }
        viewModel.ready = true
    }
}

/** Removes my rate of the profile (UserApi.deleteRateProfile). */
class ProfileRateLongClickLambda(
    private val viewModel: RateProfileViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ready = false
        viewModel.state.value = RateProfileState(true, null, null)
        viewModel.userRepository.deleteRateProfile(userId).collect { response ->
            viewModel.state.value = when (response) {
                is Failure -> RateProfileState(false, response.error.messageId, null)
                else -> RateProfileState(false, null, false)
            }
        }
        viewModel.ready = true
    }
}

/** Shows a failed rate's message (the stored profile's flow re-locks or opens the bar). */
class StateCollectLambda(
    private val fragment: RateProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (fragment.getViewModel().stateFlow as StateFlow<RateProfileState>).collect { state ->
            state.messageId?.let {
                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
                state.messageId = null
            }
        }
    }
}

/** Keeps the sheet on the stored profile as the rate changes it. */
class ProfileCollectLambda(
    private val fragment: RateProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (fragment.getViewModel().profileFlow as kotlinx.coroutines.flow.Flow<UserProfile>).collect {
            fragment.currentProfile = it
            fragment.bindProfile(it)
        }
    }
}
