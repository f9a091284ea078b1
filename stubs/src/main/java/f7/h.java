// Stands for kotlin.collections.ArraysKt (R8 name f7.h; B = joinToString$default with its defaults).
package f7;

import kotlin.collections.ArraysKt;

public final class h {
    private h() {}

    public static String B(int mask, Object[] array) {
        return ArraysKt.joinToString$default(array, null, null, null, 0, null, null, 63, null);
    }
}
