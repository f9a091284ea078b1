// Stands for a kotlinx.coroutines.flow collector wrapper (R8 name F7.w_2) that hands each value on to
// the collector it wraps.
package F7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class w_2<T> implements FlowCollector<T> {
    private final FlowCollector<T> collector;

    public w_2(FlowCollector<T> collector) { this.collector = collector; }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) { return collector.emit(value, continuation); }
}
