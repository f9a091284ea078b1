// Stands for kotlin.LazyKt (renamed; lazy(mode, initializer)).
package app.ui.posts;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {}

    public static <T> e7.n_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) { return new e7.n_2<>(mode, initializer); }
}
