/*
 * Adapts two one-argument Kotlin callbacks into one Function1 class. Kind 0 forwards an Intent to
 * a(it) on the picker activity's field A. Any other kind passes back-gesture progress to the
 * OnBackPressedDispatcher held in target. Both paths return Unit, so invoke gives callers no
 * result.
 */
package app.core;

import android.content.Intent;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s7.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerBackHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind must match the type of target. Kind 0 expects an ImagePickerActivity and other kinds
     * expect a dispatcher; otherwise the cast in invoke fails.
     */
    public PickerBackHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent it = (Intent) obj;
                Intrinsics.checkNotNullParameter("it", it);
                ((ImagePickerActivity) this.target).A.a(it);
                return Unit.INSTANCE;
            default:
                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter("backEvent", backEvent);
                OnBackPressedDispatcher this_dispatchOnBackProgressed = (OnBackPressedDispatcher) target;
                // The dispatcher's own public entry: the in-progress callback, else the most
                // recently added enabled one, gets the event; with none it is dropped.
                this_dispatchOnBackProgressed.dispatchOnBackProgressed(backEvent);
                return Unit.INSTANCE;
        }
    }
}
