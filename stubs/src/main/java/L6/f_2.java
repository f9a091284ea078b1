// Stands for io.reactivex.rxjava3.core.ObservableSource (R8 name L6.f_2).
package L6;

public interface f_2<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
