// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name F7.y_2): the read-only view that
// FlowKt.asStateFlow gives, forwarding to it.
package F7;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class y_2<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public y_2(MutableStateFlow<T> source) { flow = FlowKt.asStateFlow(source); }

    @Override
    public T getValue() { return flow.getValue(); }

    @Override
    public List<T> getReplayCache() { return flow.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
