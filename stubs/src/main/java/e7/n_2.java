// Stands for kotlin.UnsafeLazyImpl (R8 name e7.n_2): forwards to kotlin.LazyKt.lazy. It also carries
// the renamed kotlin.Lazy interfaces the callers cast to.
package e7;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class n_2<T> implements g_2<T>, app.core.LazyValue<T>, values.LazyValue<T>, lang.LazyValue<T>, core.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public n_2(Function0<? extends T> initializer) { this(LazyThreadSafetyMode.NONE, initializer); }

    public n_2(Enum<?> mode, Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    @Override
    public T getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }

    @Override
    public String toString() { return lazy.toString(); }
}
