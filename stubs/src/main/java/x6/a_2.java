// Stands for dagger.hilt.android.flags.FragmentGetContextFix (R8 name x6.a_2; a = isFragmentGetContextFixDisabled);
// a_3 stands for its FragmentGetContextFixEntryPoint.
package x6;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
