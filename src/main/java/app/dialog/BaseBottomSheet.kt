package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: shown on a fragment manager under the class name as tag. */
abstract class BaseBottomSheet(@JvmField val kind: Int = 0) : BottomSheetDialogFragment(), BaseDialogFragment {
    @JvmField val dialogTag: String = javaClass.name

    /** Told when the sheet goes away (Home's dialog queue then shows its next sheet). */
    @JvmField var dismissCallback: (() -> Any?)? = null

    /** Set by a sheet's no-argument constructor, which the fragment manager calls to re-create it after a turn. */
    @JvmField protected var recreated = false

    /** A sheet re-created without its arguments goes; its screen shows it again when it needs it. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (recreated) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /** The name the sheets pass is their own class name, which dialogTag already holds. */
    constructor(@Suppress("UNUSED_PARAMETER") name: String) : this(0)

    override fun show(fragmentManager: FragmentManager) = show(fragmentManager, dialogTag)

    /** Closes the sheet; with allowStateLoss also after the host saved its state. */
    fun dismissSafely(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    fun dismissSheet(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissSafely(allowStateLoss, fromOnDismiss)

    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissSafely(allowStateLoss, fromOnDismiss)
}
