package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBottomSheet
import app.userprofile.state.UserProfileViewModel
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.launch

/** Who rated a post (PostApi.getPostRaters, first page), from a user's profile. */
class PostLikersSheet(private val identifier: String) : BaseBottomSheet() {
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The profile screen's view model already exists, so the provider hands back that instance.
        val viewModel = ViewModelProvider(requireActivity())[UserProfileViewModel::class.java]
        lifecycleScope.launch {
            viewModel.postRepository.getPostRatersList(identifier, 1).collect { result ->
                if (result is Success) {
                    for (rater in result.value.data) {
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
