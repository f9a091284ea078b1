package app.phoneinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBottomSheet
import app.dialog.FragmentLambda
import app.ui.actions.ActionClickListener2
import app.ui.actions.ClickHandler
import app.ui.bindings.ProgressEditBinding
import com.torletor.yedegar.R
import kotlinx.coroutines.launch

/** Home's gift-card sheet: a 10-character code for points (ActionClickListener2 case 9 checks and sends it). */
class PhoneInputFragment : BaseBottomSheet() {
    @JvmField
    val viewModelLazy: Lazy<PhoneInputState> = viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentLambda(this, 1).invoke() as ProgressEditBinding }

    fun getBinding(): ProgressEditBinding = bindingLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().sendButton.setOnClickListener(ActionClickListener2(this, 9))
        getBinding().btnCancel.setOnClickListener(ClickHandler(this, 7))
        getBinding().root.requireViewById<View>(R.id.ivCloseBottomSheet).setOnClickListener(ClickHandler(this, 7))
        val state = viewModelLazy.value
        viewLifecycleOwner.lifecycleScope.launch {
            state.isLoading.collect { getBinding().progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            state.message.collect {
                when (it) {
                    is Int -> Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    is String -> Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
                state.message.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            state.newPoints.collect {
                if (it != null) {
                    Toast.makeText(requireContext(), "$it MEM", Toast.LENGTH_SHORT).show()
                    state.newPoints.value = null
                    dismiss()
                }
            }
        }
    }
}
