package ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity
import com.torletor.yedegar.util.CustomGlideModule
import java.io.File

/** An activity result chosen by kind (1: the edit-profile image picker's cropped picture, uploaded at once). */
class PermissionResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val activity = target as EditProfileActivity
                val uri = result.data?.data
                if (result.resultCode != Activity.RESULT_OK || uri == null) return
                CustomGlideModule.ImageLoader.loadProfileImage(uri.toString(), activity.binding.profileImage)
                activity.viewModel.checkedUsername = uri.path!!  // the picked file, as the save reads it
                activity.viewModel.uploadProfilePicture(File(uri.path!!))
            }
        }
    }
}
