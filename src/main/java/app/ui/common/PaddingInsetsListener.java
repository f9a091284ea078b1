/*
 * Pads a container from window insets each time they are dispatched. The top padding and the
 * navigation bottom value are used only when applySystemBars is set, while the keyboard bottom
 * inset always counts. Left and right padding are always reset to zero, and the insets are
 * returned as received.
 */
package app.ui.common;

import T.c0_2;
import T.z_2;

import android.view.View;
import android.view.ViewGroup;

public final class PaddingInsetsListener implements z_2 {
    public final boolean applySystemBars;
    public final ViewGroup container;

    public PaddingInsetsListener(ViewGroup viewGroup, boolean applySystemBars) {
        this.applySystemBars = applySystemBars;
        this.container = viewGroup;
    }

    @Override
    public final c0_2 c(View view, c0_2 insets) {
        s7.j_2.f("<unused var>", view);
        c0_2.j_2 impl = insets.a;
        boolean applySystemBars = this.applySystemBars;
        int top = applySystemBars ? impl.f(1).b : 0;
        int navigationBottom = applySystemBars ? impl.f(2).d : 0;
        // The keyboard inset takes precedence over the navigation bar inset.
        int imeBottom = impl.f(8).d;
        // Example: with a keyboard inset of 800 and a navigation inset of 48, the bottom padding
        // is 800; once the keyboard hides it falls back to 48, or to 0 when applySystemBars is
        // false.
        int bottom = imeBottom != 0 ? imeBottom : navigationBottom;
        this.container.setPadding(0, top, 0, bottom);
        // Returning the insets unconsumed lets child views still receive them.
        return insets;
    }
}
