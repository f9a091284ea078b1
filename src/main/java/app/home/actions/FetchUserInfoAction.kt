/*
 * Fetches a user profile by id from the user repository and reports the outcome through
 * caller-supplied callbacks instead of the home state. Success tracks an analytics event named
 * "success" and passes the profile to onSuccess. Failure calls onError with no details.
 */
package app.home.actions

import app.ui.binding.Analytics
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.Response
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class FetchUserInfoAction(private val viewModel: HomeViewModel,
                          private val userId: Int,
                          private val onSuccess: (userProfile: UserProfile) -> Unit,
                          private val onError: () -> Unit) {
    class FetchUserInfoResultCollector(private val onSuccess: (userProfile: UserProfile) -> Unit,
                                       private val onError: () -> Unit) : FlowCollector<Response<UserProfile>> {
        override suspend fun emit(value: Response<UserProfile>) {
            when(value) {
                is Failure -> {
                    onError()
                }
                is Success -> {
                    // The event is recorded before onSuccess runs, so it is logged even if the
                    // callback throws.
                    Analytics.track("success")
                    onSuccess(value.value)
                }
            }
        }
    }

    suspend fun run() {
        viewModel.userRepository.getUserProfile(userId)
            .collect(FetchUserInfoResultCollector(onSuccess, onError))
    }
}
