// Stands for kotlinx.coroutines.flow.StateFlowImpl (R8 name F7.B_2), made by StateFlowKt.MutableStateFlow
// and forwarded to; c = compareAndSet.
package F7;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class B_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public B_2(T initialValue) { flow = StateFlowKt.MutableStateFlow(initialValue); }

    public final boolean c(T expect, T update) { return flow.compareAndSet(expect, update); }

    @Override
    public T getValue() { return flow.getValue(); }

    @Override
    public void setValue(T value) { flow.setValue(value); }

    @Override
    public boolean compareAndSet(T expect, T update) { return flow.compareAndSet(expect, update); }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) { return flow.emit(value, continuation); }

    @Override
    public boolean tryEmit(T value) { return flow.tryEmit(value); }

    @Override
    public StateFlow<Integer> getSubscriptionCount() { return flow.getSubscriptionCount(); }

    @Override
    public void resetReplayCache() { flow.resetReplayCache(); }

    @Override
    public List<T> getReplayCache() { return flow.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
