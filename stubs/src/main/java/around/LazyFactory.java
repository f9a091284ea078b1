// Stands for kotlin.LazyKt (renamed; lazy(mode, initializer)).
package around;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {}

    public static <T> e7.n_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) { return new e7.n_2<>(mode, initializer); }
}
