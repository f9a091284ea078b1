package app.phoneverify

import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow

class PhoneVerifyViewModel(val repository: AuthRepository) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(PhoneVerifyState())

    /** Cleared while a send is running, so a second click does not send again. */
    @JvmField
    var canSubmit = true
}
