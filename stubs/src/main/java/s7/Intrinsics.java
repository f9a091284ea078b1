// Stands for kotlin.jvm.internal.Intrinsics (renamed; f takes the name first).
package s7;

public final class Intrinsics {
    private Intrinsics() {}

    public static void f(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
