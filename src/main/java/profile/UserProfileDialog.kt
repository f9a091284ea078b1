package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomSheet
import app.ui.bindings.UserProfileSheetBinding
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import com.torletor.yedegar.util.CustomGlideModule

/**
 * A short card of a post's owner. Its button opens the owner's profile, then runs onProfileOpened
 * (the post screen closes itself there) and dismisses.
 */
open class UserProfileDialog(
    private val owner: UserProfile,
    private val onProfileOpened: () -> Any?
) : BaseBottomSheet() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserProfileSheetBinding.inflate(inflater, container, false)
        if (owner.profilePicture.isNotEmpty()) {
            CustomGlideModule.ImageLoader.loadProfileImage(owner.profilePicture, binding.avatarImage)
        }
        binding.nicknameText.text = owner.nickname
        binding.usernameText.text = if (owner.username.isNotEmpty()) "@${owner.username}" else ""
        binding.rateText.text = owner.profileRate.toString()
        binding.rateLabelText.text = owner.profileRatersCount.toString()
        binding.playlistText.visibility = View.GONE
        binding.actionButton.setOnClickListener {
            UserProfileActivity.Starter.start(requireActivity(), owner, owner.userId)
            onProfileOpened()
            dismiss()
        }
        return binding.root
    }
}
