/*
 * Turns each click into one behaviour chosen by action, and casts target to the screen, sheet or
 * dialog that branch expects. The caller must pair action with the right target type, because a
 * mismatch only fails with ClassCastException when the view is clicked. Work that outlives the
 * click, such as a reply or a user action, is launched in the target's view-model scope. Any
 * action outside 0 to 10 treats target as a UserProfileHolder.
 */
package app.ui.actions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.dialog.ConfirmSheet
import app.dialog.DeleteConfirmDialog
import app.dialog.QrCodeDialogFragment
import app.dialog.TwoButtonDialog
import app.phoneinput.PhoneInputFragment
import app.map.PopupHelpersKt.showTextPopup
import app.playlist.UserPlaylistsBottomSheet
import app.ui.holders.UserProfileHolder
import app.user.UserActionDialog
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.component.PlaybackControlView
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity
import com.torletor.yedegar.ui.view.new_post.NewPostActivity
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * target is held as Any and cast per branch, so one listener class can serve many unrelated
 * screens.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Share the post link
                val t = target as PostMoreBottomSheet
                // The link is built from the post identifier and passed, with the owner's
                // nickname, into the share text format.
                val uri = "https://app.example/share?post=${t.post.identifier}"
                val shareText =
                    t.getString(R.string.P_share_text, t.ownerNickName, uri)
                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // The chooser asks the user for the receiving app each time, and the sheet is
                // dismissed only after the chooser has started.
                t.startActivity(
                    Intent.createChooser(sendIntent, t.getString(R.string.share_text))
                )
                t.dismiss()

            }
            1 -> {
                // Show a QR code linking to the playlist that is playing
                val t = target as PlaybackControlView
                // With no snapService the click does nothing.
                t.snapService?.let { snapService ->
                    val playlistId = snapService.playlistId

                    // Locale.US keeps the formatting independent of the device locale.
                    val title = String.format(
                        Locale.US,
                        "Playing %s by %s",
                        snapService.trackTitle,
                        snapService.trackArtist
                    )

                    // The base ends with '/': it is dropped so the link has a single slash.
                    val shareUrl = "${t.baseUrl.trimEnd('/')}/playlist?identifier=$playlistId"

                    // The dialog needs a FragmentManager, so when the view's context is not a
                    // FragmentActivity no QR code is shown.
                    if (t.context is FragmentActivity) {
                        val dialog = QrCodeDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", shareUrl)
                                putString("title", title)
                                putString(
                                    "instruction",
                                    "Scan to listen to music"
                                )
                            }
                        }

                        // The tag identifies this dialog within the fragment manager.
                        dialog.show((t.context as FragmentActivity).supportFragmentManager, "QRCodeZoomDialog")
                    }


                }
            }
            2 -> {
                val t = target as DeleteConfirmDialog
                // The delete callback runs before dismiss, so it still runs while the dialog is
                // open.
                t.onDeleteClick()
                t.dismiss()
            }
            3 -> {
                val t = target as TwoButtonDialog
                t.onConfirm()
                t.dismiss()
            }
            4 -> {
                val t = target as ConfirmSheet
                // The off state is reported before the sheet closes.
                t.onToggle(false)
                t.dismiss()
            }
            5 -> {
                val t = target as QrCodeDialogFragment
                t.dismiss()
            }
            6 -> {
                val t = target as UserActionDialog
                val viewModel = t.viewModel
                val userId = t.user.userId
                // The call runs in the view model's scope, so it continues independently of the
                // dialog, which this branch does not dismiss.
                viewModel.viewModelScope.launch {
                    viewModel.performAction(userId)
                }
            }
            7 -> {
                val t = target as PhoneInputFragment
                t.dismiss()
            }
            8 -> {
                (target as ExploreSearchActivity).onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val t = target as NewPostActivity
                val root = t.binding.root
                // The clicked view anchors the popup, and the !! throws if the click arrives with
                // a null view.
                showTextPopup(t, R.string.pr, root, v!!)
            }
            10 -> {
                // Send the reply only when allowed and not empty
                val t = target as PostDetailActivity
                // The text is read once at click time, and a whitespace-only body still passes
                // isNotEmpty.
                val body = t.binding.commentInput.text.toString()
                if (t.viewModel.canReply && body.isNotEmpty()) {
                    val viewModel = t.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.reply(body)
                    }
                }
            }
            else -> {
                // The userId is read at click time, so the sheet lists the playlists of whichever
                // profile is loaded then.
                val activity = (target as UserProfileHolder).activity
                val sheet = UserPlaylistsBottomSheet(activity.viewModel.userProfile.userId)
                sheet.show(activity.supportFragmentManager)
            }
        }
    }

}
