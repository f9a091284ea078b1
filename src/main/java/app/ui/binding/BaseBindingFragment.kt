package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewModel
import app.ui.actions.ButtonClickListener
import app.ui.actions.NavigationClickListener
import app.ui.bindings.ActionBinding
import app.ui.feed.ReportReasonAdapter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The report-post sheet: pick a reason, describe, send; retry when the reasons did not load. */
open class BaseBindingFragment(@JvmField val identifier: String) : HiltBaseFragment() {
    protected var recreated = false

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }

    val viewModel: BindingViewModel by lazy { ViewModelProvider(this)[BindingViewModel::class.java] }
    val binding: ActionBinding by lazy { ViewBindingFactory(this, 0).invoke() as ActionBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreated) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ReportReasonAdapter(ActionHandler(this, 0))
        binding.reasonsList.layoutManager = LinearLayoutManager(requireContext())
        binding.reasonsList.adapter = adapter
        binding.submitButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.retryButton.setOnClickListener(NavigationClickListener(this, 1))
        val states: StateFlow<ContactComponent> = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            states.collect { state ->
                binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.errorLayout.visibility = if (state.showRetry) View.VISIBLE else View.GONE
                if (adapter.reasons != state.reasons) {
                    adapter.reasons.clear()
                    adapter.reasons.addAll(state.reasons)
                    adapter.notifyDataSetChanged()
                }
                state.reason?.let { binding.reasonsTitle.text = it.title }
                state.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                state.messageId?.let { if (state.message == null) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                state.message = null
                state.messageId = null
                if (state.sent == true) dismiss()
            }
        }
    }
}
