// Stands for dagger.hilt.android.flags.FragmentGetContextFix (renamed contextfix.ContextUtils).
package contextfix;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
