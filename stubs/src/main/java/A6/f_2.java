// Stands for dagger.hilt.android.internal.managers.SavedStateHandleHolder (R8 name A6.f_2; g = isInvalid,
// s = the creation extras); forwards to the real holder (final, package-private constructor).
package A6;

import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class f_2 {
    public final SavedStateHandleHolder holder;
    public CreationExtras s;

    public f_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    /** R8 merged other classes into f_2; kind 9 is Crashlytics' origin event logger (app.core.MultiCallback): compile-only. */
    public f_2(Object target, int kind) {
        this.holder = null;
    }

    public final boolean g() {
        return holder.isInvalid();
    }
}
