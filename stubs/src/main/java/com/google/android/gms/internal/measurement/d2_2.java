// Stands for the view binding of layout post_rater_item, which R8 merged into a measurement class (d2_2); only the binding branch is used.
package com.google.android.gms.internal.measurement;

import android.view.View;

public final class d2_2 {
    /** Nickname text, rate bar, profile picture and username text, in the order PostRaterAdapter passes them. */
    public final View a, b, c, d;

    public d2_2(View a, View b, View c, View d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
