package likers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.post.detail.PostDetailViewModel
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.domain.model.PaginatedContent
import com.torletor.yedegar.domain.model.PostRater
import kotlinx.coroutines.launch
import app.sheets.DialogTransaction

/** The people who rated the post (first page), one line each: nickname, @username and rate. */
class LikersDialog(identifier: String) : DialogTransaction() {
    init { arguments = bundleOf("identifier" to identifier) }

    /** Re-created by the fragment manager after a turn: the identifier comes back with its arguments. */
    constructor() : this("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val identifier = requireArguments().getString("identifier").orEmpty()
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The post screen's view model already exists, so the provider hands back that instance.
        val viewModel = ViewModelProvider(requireActivity())[PostDetailViewModel::class.java]
        lifecycleScope.launch {
            viewModel.repository.getPostRatersList(identifier, 1).collect { result ->
                if (result is Success) {
                    @Suppress("UNCHECKED_CAST")
                    for (rater in (result.value as PaginatedContent<PostRater>).data) {
                        list.addView(TextView(requireContext()).apply {
                            text = "${rater.nickname}  @${rater.username}  ${"\u2605".repeat(rater.rate)}"
                            setPadding(32, 24, 32, 24)
                        })
                    }
                }
            }
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
