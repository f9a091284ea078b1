// Stands for io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable (R8 name S6.a_2): offer is not
// supported on a fused queue view.
package S6;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class a_2<T> extends AtomicInteger implements R6.a_2<T> {
    @Override
    public final boolean d(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
