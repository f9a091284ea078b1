// Stands for kotlin.LazyKt (R8 name Q5.q_2; s = lazy(mode, initializer)).
package Q5;

import kotlin.jvm.functions.Function0;

public final class q_2 {
    private q_2() {}

    public static <T> e7.n_2<T> s(Enum<?> mode, Function0<? extends T> initializer) { return new e7.n_2<>(mode, initializer); }
}
