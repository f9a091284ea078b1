package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.torletor.yedegar.domain.model.Post

/** Posts are the same item when their identifiers match, and unchanged when all fields match. */
object PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.identifier == newItem.identifier
    override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
}
