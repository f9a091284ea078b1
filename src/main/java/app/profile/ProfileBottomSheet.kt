package app.profile

import com.torletor.yedegar.domain.model.UserProfile
import profile.UserProfileDialog

/** The owner's card from a posts list; onProfileOpened runs once the profile was opened. */
class ProfileBottomSheet(profile: UserProfile, onProfileOpened: () -> Unit) : UserProfileDialog(profile, onProfileOpened)
