package app.dialog

import androidx.fragment.app.DialogFragment

/** Asks before deleting; onDeleteClick runs the deletion it was made with. */
class DeleteConfirmDialog(private val onDelete: () -> Unit) : DialogFragment() {
    fun onDeleteClick() = onDelete()
}
