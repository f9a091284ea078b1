package app.nearby

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ActionHandler
import app.ui.binding.ViewBindingFactory
import app.ui.bindings.BottomSheetBinding
import app.ui.feed.NearestPostAdapter
import com.torletor.yedegar.domain.model.NearestPost

/** The posts of one map marker, newest first; a tap hands the post to [onPostSelected] and closes the sheet. */
class BottomSheetDialog(
    context: Context,
    posts: List<NearestPost>,
    @JvmField val onPostSelected: (NearestPost) -> Unit,
) : com.google.android.material.bottomsheet.BottomSheetDialog(context) {
    init {
        // ViewBindingFactory's default kind inflates sheet_nearest_posts; ActionHandler's default kind is the row tap
        val binding = ViewBindingFactory(this, 10).invoke() as BottomSheetBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = NearestPostAdapter(posts, ActionHandler(this, 7))
        setContentView(binding.root)
    }

    fun close() = dismiss()
}
