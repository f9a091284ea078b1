package app.userlookup

import com.torletor.yedegar.R
import com.torletor.yedegar.data.adapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gifts the typed number of points to the profile's user (FinancialApi.giftPoints). */
class LookupUserCoroutine(
    private val viewModel: UserProfileDialogViewModel,
    private val points: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow
        state.value = when (val response = viewModel.financialApi.giftPoints(viewModel.receiverId, points)) {
            is NetworkResponse.Successful -> DialogUiState(false, null, response.body.newPoints ?: 0)
            is NetworkResponse.ApiError -> DialogUiState(false, response.body.message ?: R.string.error_server_try_later, null)
            else -> DialogUiState(false, R.string.error_server_try_later, null)
        }
    }
}
