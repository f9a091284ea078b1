// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment as R8 left it (R8 name H5.g_2):
// v = onCreateDialog, t = dismissInternal, x = the cancelable flag, C = the dialog.
package H5;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class g_2 extends BottomSheetDialogFragment {
    public boolean x = true;
    public Dialog C;

    /** The argument is the constructor variant R8 merged; it has no effect. */
    public g_2(int variant) {
    }

    public Dialog v(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        C = v(savedInstanceState);
        return C;
    }

    public void t(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
