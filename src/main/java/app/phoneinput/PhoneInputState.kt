package app.phoneinput

import androidx.lifecycle.ViewModel
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.services.FinancialApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The gift-card sheet's view model (DI id 2): redeems a code for points. */
class PhoneInputState(
    val financialApi: FinancialApi,
    val userInfoDatastore: UserInfoDatastore
) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    /** A failure's message text or string id, for a toast. */
    val message = MutableStateFlow<Any?>(null)
    /** My points after a redeemed code. */
    val newPoints = MutableStateFlow<Int?>(null)
}
