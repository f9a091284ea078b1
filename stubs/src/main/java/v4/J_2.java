// Stands for com.google.firebase.messaging.WakeLockHolder (R8 name v4.J_2; b = completeWakefulIntent, package-private
// there): compile-only, for the messaging library's merged lambda in app.core.TaskCallback.
package v4;

import android.content.Intent;

public final class J_2 {
    public static void b(Intent intent) {
    }
}
