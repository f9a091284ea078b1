/*
 * Attaches a PaddingInsetsListener to an activity's root view after a window call made through a
 * helper class, so the root's padding follows the window insets. Bit 4 of flags turns off system
 * bar padding regardless of applySystemBars.
 */
package app.ui.common;

import T.N;
import androidx.core.view.ViewPropertyAnimatorCompat;
import T.V_2;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class EdgeToEdgeHelper {
    public static void setupEdgeToEdge(androidx.appcompat.app.AppCompatActivity activity, ViewGroup root, boolean applySystemBars, int flags) {
        // Example: flags 4 or 6 force apply to false, while flags 0 or 2 keep applySystemBars as
        // given.
        boolean apply = (flags & 4) != 0 ? false : applySystemBars;
        s7.j_2.f("root", root);
        V_2.a(activity.getWindow(), false);
        PaddingInsetsListener listener = new PaddingInsetsListener(root, apply);
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = N.a;
        N.d_2.l(root, listener);
        N.c_2.c(root);
    }
}
