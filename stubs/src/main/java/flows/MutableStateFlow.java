// Stands for kotlinx.coroutines.flow.StateFlowImpl (renamed; see F7.B_2, which forwards to it).
package flows;

public class MutableStateFlow<T> extends F7.B_2<T> {
    public MutableStateFlow(T initialValue) { super(initialValue); }
}
