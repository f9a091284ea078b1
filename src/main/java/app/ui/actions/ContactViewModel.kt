package app.ui.actions

import androidx.fragment.app.DialogFragment

/** A contact picker's choice: the selected item goes to selectionListener, then the picker closes. */
class ContactViewModel(
    @JvmField val selectionListener: SelectionListener,
    @JvmField val selectedItem: Any?,
    private val picker: DialogFragment,
) {
    fun interface SelectionListener {
        fun onSelected(item: Any?)
    }

    fun close() = picker.dismiss()
}
