// Stands for kotlin.SynchronizedLazyImpl (internal in kotlin-stdlib): lazy(SYNCHRONIZED, initializer).
package lang;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class SynchronizedLazyImpl<T> extends e7.n_2<T> {
    public SynchronizedLazyImpl(Function0<? extends T> initializer) { super(LazyThreadSafetyMode.SYNCHRONIZED, initializer); }
}
