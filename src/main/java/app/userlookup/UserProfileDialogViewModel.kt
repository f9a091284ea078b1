package app.userlookup

import androidx.lifecycle.ViewModel
import com.torletor.yedegar.data.remote.services.FinancialApi

/** The gift-points dialog's view model (DI id 8): FinancialApi.giftPoints to the profile's user. */
class UserProfileDialogViewModel(val financialApi: FinancialApi) : ViewModel() {
    /** Swapped with compareAndSet by the dialog's send button. */
    @JvmField
    val stateFlow = F7.B_2<DialogUiState>(DialogUiState())
    var receiverId = 0
}
