// Stands for kotlin.collections.ArraysKt (R8 name f7.h; B = joinToString with its default arguments).
package f7;

import kotlin.collections.ArraysKt;

public final class h {
    private h() {}

    public static String B(int mask, Object[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }
}
