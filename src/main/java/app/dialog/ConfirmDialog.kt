package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.ButtonClickListener
import app.ui.actions.NavigationClickListener
import app.ui.bindings.ConfirmCancelBinding

/** Confirm/cancel sheet: confirm runs onConfirm, then both buttons close the sheet. */
class ConfirmDialog(@JvmField val onConfirm: () -> Unit) : BaseBottomSheet() {
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this({}) { recreated = true }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmCancelBinding.inflate(inflater, container, false)
        binding.btnPositive.setOnClickListener(ButtonClickListener(this, 2))
        binding.btnNegative.setOnClickListener(NavigationClickListener(this, 3))
        return binding.root
    }
}
