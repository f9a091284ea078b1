package app.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment

/** Asks before deleting; onDeleteClick runs the deletion it was made with. */
class DeleteConfirmDialog(private val onDelete: () -> Unit) : DialogFragment() {
    private var recreated = false

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this({}) { recreated = true }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (recreated) dismissAllowingStateLoss()
    }

    fun onDeleteClick() = onDelete()
}
