package app.user

import androidx.lifecycle.ViewModel
import app.sheets.DialogTransaction
import com.torletor.yedegar.domain.model.UserProfile

/** A sheet offering one action on a user; its view model carries the action out. */
class UserActionDialog(@JvmField val user: UserProfile, @JvmField val viewModel: UserActionViewModel) : DialogTransaction()

abstract class UserActionViewModel : ViewModel() {
    abstract suspend fun performAction(userId: Int)
}
