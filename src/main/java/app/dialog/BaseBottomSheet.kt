package app.dialog

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: shown on a fragment manager under the class name as tag. */
abstract class BaseBottomSheet(@JvmField val kind: Int = 0) : BottomSheetDialogFragment(), BaseDialogFragment {
    @JvmField val dialogTag: String = javaClass.name

    override fun show(fragmentManager: FragmentManager) = show(fragmentManager, dialogTag)
}
