// Stands for com.google.android.gms.common.internal.Preconditions (R8 name p2.m_2; j = checkNotNull(ref, message),
// g = checkNotEmpty, i = checkNotNull). R8 put the message first in j.
package p2;

import com.google.android.gms.common.internal.Preconditions;

public final class m_2 {
    private m_2() {
    }

    public static void j(String message, Object reference) {
        Preconditions.checkNotNull(reference, message);
    }

    public static void g(String string, String message) {
        Preconditions.checkNotEmpty(string, message);
    }

    public static void i(Object reference) {
        Preconditions.checkNotNull(reference);
    }
}
