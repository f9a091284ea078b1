package app.verifycode

import F7.B_2
import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.ProfileRepository

class VerifyCodeViewModel(
    val repository: AuthRepository,
    val userRepository: ProfileRepository,
) : ViewModel() {
    @JvmField
    val stateFlow = B_2(VerifyCodeUiState())
    val uiState: MutableStateFlow<VerifyCodeUiState> get() = stateFlow
    val events = Events(stateFlow)

    /** Set once the server has answered a code. */
    var verified = false

    /** The states the screen collects. */
    class Events(val flow: StateFlow<VerifyCodeUiState>)
}
