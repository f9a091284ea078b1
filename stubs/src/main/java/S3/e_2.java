// Stands for com.google.firebase.crashlytics.internal.Logger (R8 name S3.e_2; a = getLogger(), b = d(msg),
// d = w(msg, throwable)).
package S3;

import com.google.firebase.crashlytics.internal.Logger;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public void b(String message) {
        Logger.getLogger().d(message);
    }

    public void d(String message, Throwable throwable) {
        Logger.getLogger().w(message, throwable);
    }
}
