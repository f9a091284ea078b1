// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (renamed; see F7.y_2, which forwards to it).
package flows;

public class ReadonlyStateFlow<T> extends F7.y_2<T> {
    public ReadonlyStateFlow(kotlinx.coroutines.flow.MutableStateFlow<T> source) { super(source); }
}
