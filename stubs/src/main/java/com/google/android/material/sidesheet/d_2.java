// Stands for SideSheetBehavior.StateSettlingTracker (R8 name SideSheetBehavior.d_2): a = the state to settle to,
// b = a settle step is posted, this$0 = the behavior; a(state) posts the next step, x(state) sets the state.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public final class d_2 implements Runnable {
    public final SideSheetBehavior<? extends View> this$0;
    private final View sheet;
    public int a;
    public boolean b;

    public d_2(SideSheetBehavior<? extends View> behavior, View sheet) {
        this.this$0 = behavior;
        this.sheet = sheet;
    }

    public static ViewDragHelper z(SideSheetBehavior<? extends View> behavior) {
        return behavior.getViewDragHelper();
    }

    public void a(int targetState) {
        a = targetState;
        if (!b) {
            b = true;
            sheet.postOnAnimation(this);
        }
    }

    public void x(int state) {
        this$0.setStateInternal(state);
    }

    @Override
    public void run() {
        b = false;
        ViewDragHelper dragHelper = z(this$0);
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            a(a);
        } else if (this$0.getState() == 2) { // STATE_SETTLING
            x(a);
        }
    }
}
