package app.ui.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomScrollListener(
    private val onEnd: () -> Unit,
) : RecyclerView.OnScrollListener() {

    /** How many items from the end before we trigger loading */
    private val threshold = 4

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Calls with no vertical movement, such as layout passes, never fire onEnd.
        if (dy == 0) return
        if (recyclerView.layoutManager is LinearLayoutManager
        || recyclerView.layoutManager is GridLayoutManager) {
            val totalItems = recyclerView.adapter?.itemCount ?: 0
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for both branches
            // of the check above.
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val lastVisible = lm.findLastCompletelyVisibleItemPosition()


            // When we scroll down and reach (totalItems - threshold), fire
            if (lastVisible >= totalItems - threshold) {
                // This is a >= test. With 20 items, onEnd fires once position 16 or any later
                // position is the last visible one.
                onEnd()
            }
        } else {
            // fallback: if not scrollable further
            if (!recyclerView.canScrollVertically(1)) {
                onEnd()
            }
        }
    }
}
