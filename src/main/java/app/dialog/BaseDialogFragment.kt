package app.dialog

import androidx.fragment.app.FragmentManager

/** A dialog that shows itself on a fragment manager (the app's sheets and dialogs). */
interface BaseDialogFragment {
    fun show(fragmentManager: FragmentManager)
}
