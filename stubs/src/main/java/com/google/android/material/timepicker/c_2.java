// Stands for com.google.android.material.timepicker.RadialViewGroup (R8 name c_2; l = updateLayoutParams).
package com.google.android.material.timepicker;

import android.content.Context;

public class c_2 extends RadialViewGroup {
    public c_2(Context context) {
        super(context);
    }

    public void l() {
        updateLayoutParams();
    }
}
