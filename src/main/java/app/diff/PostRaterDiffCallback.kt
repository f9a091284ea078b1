package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.torletor.yedegar.domain.model.PostRater

/** Raters are the same item when their user ids match, and unchanged when all fields match. */
object PostRaterDiffCallback : DiffUtil.ItemCallback<PostRater>() {
    override fun areItemsTheSame(oldItem: PostRater, newItem: PostRater) = oldItem.userId == newItem.userId
    override fun areContentsTheSame(oldItem: PostRater, newItem: PostRater) = oldItem == newItem
}
