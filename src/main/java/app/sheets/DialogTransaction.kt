package app.sheets

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that shows itself on a fragment manager under its class name as tag. */
abstract class DialogTransaction : BottomSheetDialogFragment() {
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.name)
}
