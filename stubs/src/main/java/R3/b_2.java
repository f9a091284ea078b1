// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (R8 name R3.b_2; a = getInstance, b = recordException).
package R3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class b_2 {
    private final FirebaseCrashlytics crashlytics;

    private b_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static b_2 a() {
        return new b_2(FirebaseCrashlytics.getInstance());
    }

    public void b(Throwable throwable) {
        crashlytics.recordException(throwable);
    }
}
