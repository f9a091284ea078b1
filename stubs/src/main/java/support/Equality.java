// Stands for kotlin.jvm.internal.Intrinsics (renamed; the name comes first).
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {}

    public static void checkParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
