// Stands for com.google.android.gms.common.internal.Preconditions (renamed checks.Checks).
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static void checkState(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
