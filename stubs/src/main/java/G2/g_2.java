// Stands for com.google.firebase.installations.CrossProcessLock (R8 name G2.g_2; d = acquire, e = release): compile-only.
package G2;

import android.content.Context;

public abstract class g_2 {
    public static g_2 d(Context context) {
        return null;
    }

    public abstract void e();
}
