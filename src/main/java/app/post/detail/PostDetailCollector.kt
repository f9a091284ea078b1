/*
 * Binds each emitted Post to the post detail screen. It first stores the post on the view model,
 * then sets visibility of the comment input, badges, rating controls and action bar from the
 * post's flags. It fills text, images and the raters list, and attaches rating, long-click, touch
 * and action listeners built for this post. Binding suspends partway to read the current user id,
 * so views above that point update before those below.
 */
package app.post.detail

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.dispatch.RatingListener
import app.identity.DateFormatter
import app.ui.actions.ActionClickListener
import views.ViewUtils
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.util.CustomGlideModule
import kotlinx.coroutines.flow.FlowCollector

class PostDetailCollector(private val activity: PostDetailActivity) : FlowCollector<Post> {

    override suspend fun emit(value: Post) {
        // Stored first so handlers that read viewModel.post see the post currently shown.
        activity.viewModel.post = value
        if (value.canComment) {
            ViewUtils.show(activity.binding.commentInput)
            ViewUtils.show(activity.binding.commentSend)
        } else {
            ViewUtils.hide(activity.binding.commentInput)
            ViewUtils.hide(activity.binding.commentSend)
        }

        // Reversed on purpose by the condition: the badge is hidden when isFromCamera is true.
        activity.binding.cameraBadge.visibility = if (value.isFromCamera) View.GONE else View.VISIBLE

        // Ghost posts skip this, so the rate texts keep whatever an earlier emission set.
        if (!value.isGhost) {
            val userRate = value.owner.extractUserRate()
            activity.binding.rateText.text = userRate.first
            activity.binding.rateLabel.text = userRate.second
        }

        activity.binding.nicknameText.visibility = if (value.isGhost || value.isPrivate) View.GONE else View.VISIBLE
        // Hidden only when the post is both ghost and private; any other combination shows the
        // badge.
        activity.binding.privacyBadge.visibility = if (value.isGhost && value.isPrivate) View.GONE else View.VISIBLE
        (activity.binding.emojiButton as TextView).text = if (value.isGhost) "\uD83D\uDC7B" else if (value.isPrivate) "\uD83E\uDD77" else ""
        // the current user's id is read, suspending, before the visibility check
        val currentUserId = activity.viewModel.getUserId()
        // Visible only for ghost or private posts whose owner's userId matches the current user.
        activity.binding.emojiButton.visibility = if ((value.isGhost || value.isPrivate) && (value.owner.userId == currentUserId)) View.VISIBLE else View.GONE

        if (value.canRate) {
            ViewUtils.show(activity.binding.ratingArea)
            ViewUtils.show(activity.binding.ratingBar)
            ViewUtils.show(activity.binding.ratingCount)
            activity.binding.rateCountText.text = value.rateCount.toString()
            activity.binding.ratingBar.rating = value.myRate.toFloat()
            // take(3) trims the text, not the number: 3.6666 becomes "3.6" and 4.0 stays "4.0".
            activity.binding.averageRateText.text = value.rate.toString().take(3)
            // A myRate of 1 or more counts as already rated and locks the bar; 0 leaves it
            // editable.
            if (value.myRate >= 1) {
                activity.binding.ratingBar.setIsIndicator(true)
                activity.binding.ratingBar.isClickable = false
                activity.binding.ratingBar.isFocusable = false
            } else {
                activity.binding.ratingBar.setIsIndicator(false)
                activity.binding.ratingBar.isClickable = true
                activity.binding.ratingBar.isFocusable = true
            }
            // Listeners are rebuilt on each emission so they act on the newest post.
            activity.binding.ratingBar.setOnRatingChangeListener(RatingListener(activity, value))
            activity.binding.ratingArea.setOnLongClickListener(PostLongClickListener(activity, value))
        } else {
            ViewUtils.hide(activity.binding.ratingCount)
            ViewUtils.hide(activity.binding.ratingArea)
        }
        // The action bar is hidden only when both rating and commenting are disallowed.
        if (!value.canRate && !value.canComment) {
            ViewUtils.hide(activity.binding.actionsLayout)
        } else {
            ViewUtils.show(activity.binding.actionsLayout)
        }
        activity.ratersAdapter.setSummaries(value.raters)
        // Uses the first media only; medias must be non-empty, since first() throws on an empty
        // list.
        CustomGlideModule.ImageLoader.loadImage(value.medias.first().media, activity.binding.mediaImage)
        val touchCallback = G1.b_2(4, false)
        touchCallback.b = activity
        val mediaView = activity.binding.mediaImage
        val touchConfig = Y0.b_2.a
        mediaView.setOnTouchListener(Y0.a_2(touchCallback, mediaView, touchConfig, null))
        CustomGlideModule.ImageLoader.loadProfileImage(value.owner.profilePicture, activity.binding.ownerAvatar)
        activity.binding.nicknameText.text = value.owner.nickname

        // Shown when the timestamps differ; this method never hides it again.
        if (value.createdAt != value.updatedAt) ViewUtils.show(activity.binding.editedLabel)

        // Hides the ghost action for ghost posts by other users; nothing here shows it again.
        if (value.isGhost && activity.viewModel.currentUsername != value.owner.username) ViewUtils.hide(activity.binding.ghostAction)
        // An empty username hides the field; otherwise it is shown with an "@" prefix, e.g.
        // "@sam".
        if (value.owner.username.isNotEmpty()) {
            val username = "@${value.owner.username}"
            activity.binding.usernameText.text = username
            ViewUtils.show(activity.binding.usernameText)
        } else {
            ViewUtils.hide(activity.binding.usernameText)
        }
        activity.binding.commentsCountText.text = value.commentsCount.toString()
        if (value.body.isNotEmpty()) {
            ViewUtils.show(activity.binding.bodyText)
            val bodyText = StringBuilder().append(DateFormatter.formatBody(value.body))
            // LinkMovementMethod makes links inside the formatted body clickable.
            activity.binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
            activity.binding.bodyText.text = bodyText
        } else {
            ViewUtils.hide(activity.binding.bodyText)
        }
        // createdAt is converted to Long before DateFormatter formats it.
        activity.binding.dateText.text = DateFormatter.formatDate(value.createdAt.toLong())
        activity.binding.ghostAction.setOnClickListener(ActionClickListener(activity, 11))
    }
}
