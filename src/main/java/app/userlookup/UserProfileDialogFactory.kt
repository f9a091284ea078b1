package app.userlookup

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBottomSheet
import app.ui.actions.MultiClickListener
import app.ui.actions.ViewClickListener
import app.ui.bindings.InputDialogBinding
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.domain.model.UserProfileKt
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** From someone's profile: gift them a number of my points (MultiClickListener case 4 checks and sends it). */
class UserProfileDialogFactory(private val profile: UserProfile) : BaseBottomSheet() {
    @JvmField
    val viewModelDelegate: Lazy<UserProfileDialogViewModel> =
        viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { InputDialogBinding.inflate(layoutInflater) }
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this(UserProfileKt.emptyUserProfile()) { recreated = true }

    fun getBinding(): InputDialogBinding = bindingLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelDelegate.value
        viewModel.receiverId = profile.userId
        getBinding().input.inputType = InputType.TYPE_CLASS_NUMBER
        getBinding().firstAction.setOnClickListener(MultiClickListener(this, 4))
        getBinding().secondAction.setOnClickListener(ViewClickListener(this, 5))
        viewLifecycleOwner.lifecycleScope.launch {
            (viewModel.stateFlow as StateFlow<DialogUiState>).collect { state ->
                getBinding().progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                when (val message = state.message) {
                    is Int -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    is String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
                if (state.newPoints != null) {
                    Toast.makeText(requireContext(), "${state.newPoints} MEM", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }
}
