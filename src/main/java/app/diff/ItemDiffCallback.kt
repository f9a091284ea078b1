package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.torletor.yedegar.domain.model.Comment

/** Comments are the same item when their ids match, and unchanged when all fields match. */
object ItemDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
}
