/*
 * Collects the edit-profile state while the activity is at least CREATED and applies each emission
 * to its views. One-shot fields (message, onCurrentProfile, the username result) are handled and
 * then nulled on the current state object so a later emission does not apply them again. A
 * username result is used only if it matches the text still in the input, and a set
 * isProfileEdited closes the activity.
 */
package editprofile

import views.ViewUtils
import helpers.TextHelper
import app.ui.common.showToastMessage
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity
import com.torletor.yedegar.util.CustomGlideModule
import kotlinx.coroutines.flow.FlowCollector
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class ObserveStateCoroutine(
    private val v: EditProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeState()

    suspend fun observeState() {
        // flowWithLifecycle stops collecting when the lifecycle falls below CREATED and restarts
        // when it returns.
        v.viewModel.uiState.flowWithLifecycle(
            lifecycle = v.lifecycle,
            minActiveState = Lifecycle.State.CREATED,
        ).collect(collector = ObserveStateCollector(activity = v))

    }
    private class ObserveStateCollector (private val activity: EditProfileActivity): FlowCollector<EditProfileState> {
        override suspend fun emit(value: editprofile.EditProfileState) {
            val message = value.message
            if (message != null) {
                activity.showToastMessage(message)
                // The message is consumed once shown
                val state = activity.viewModel.state
                // The nulls are written into the current value object in place rather than set as
                // a new value, so no new emission follows.
                state.value.message = null
                state.value.messageId = null
            }
            activity.binding.progressBar.visibility = if (value.isLoading) View.VISIBLE else View.GONE
            val profile = value.onCurrentProfile
            if (profile != null) {
                val viewModel = activity.viewModel
                // Keeps the loaded name as the value saveProfile sends until something else
                // changes username.
                viewModel.username = profile.username
                CustomGlideModule.ImageLoader.loadProfileImage(profile.profilePicturePath, activity.binding.profileImage)
                activity.binding.phoneNumber.setText(profile.phoneNumber)
                activity.binding.nicknameInput.setText(profile.nickName)
                activity.binding.usernameInput.setText(profile.username)
                activity.binding.ghostCheckBox.isChecked = profile.isGhost
                activity.viewModel.state.value.onCurrentProfile = null
            }
            val available = value.isUsernameAvailable
            if (available != null) {
                // CheckUsernameCoroutine's success branch sets username together with
                // isUsernameAvailable, and the non-null assertion depends on that pairing.
                val checkedUsername = value.username!!
                // Only show the result if it still belongs to the entered username
                if (TextHelper.textOf(activity.binding.usernameInput) == checkedUsername) {
                    if (available) {
                        activity.viewModel.usernameAvailable = true
                        activity.binding.usernameProgress.visibility = View.INVISIBLE
                        activity.binding.tvUsernameError.visibility = View.INVISIBLE
                        ViewUtils.show(activity.binding.ivUsernameAvailable)
                    } else {
                        activity.binding.usernameProgress.visibility = View.INVISIBLE
                        ViewUtils.show(activity.binding.tvUsernameError)
                        activity.binding.ivUsernameAvailable.visibility = View.INVISIBLE
                    }
                }
                // Cleared even when the answer was stale, so a discarded result is not checked
                // again on the next emission.
                val state = activity.viewModel.state
                state.value.isUsernameAvailable = null
                state.value.username = null
            }
            if (value.isProfileEdited != null) {
                activity.finish()
            }
        }

    }
}
