// Stands for kotlin.jvm.internal.Intrinsics (R8 name s7.j_2; the name comes first in e and f).
package s7;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    public static void e(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void f(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void k(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
