package app.dialog

import androidx.lifecycle.viewModelScope
import app.userlist.FetchPostRatersCoroutine
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import kotlinx.coroutines.launch

/** A no-argument action chosen by kind (7: the raters list's next page, as FragmentLambda's default does for users). */
class DialogLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val viewModel = (target as UserListActivity).viewModel
                if (!viewModel.isLoading && viewModel.hasMore) {
                    viewModel.viewModelScope.launch { FetchPostRatersCoroutine(viewModel)() }
                }
            }
        }
    }
}
