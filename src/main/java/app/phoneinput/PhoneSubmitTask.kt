package app.phoneinput

import com.torletor.yedegar.R
import com.torletor.yedegar.data.adapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Redeems the 10-character code (FinancialApi.consumeGiftCard) and stores my new points. */
class PhoneSubmitTask(
    private val state: PhoneInputState,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.isLoading.value = true
        when (val response = state.financialApi.consumeGiftCard(code)) {
            is NetworkResponse.Successful -> {
                state.userInfoDatastore.setPoints(response.body.newPoints)
                state.newPoints.value = response.body.newPoints
            }
            is NetworkResponse.ApiError -> state.message.value = response.body.message ?: R.string.error_server_try_later
            else -> state.message.value = R.string.error_server_try_later
        }
        state.isLoading.value = false
    }
}
