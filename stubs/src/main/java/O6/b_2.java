// Stands for io.reactivex.rxjava3.functions.Consumer (R8 name O6.b_2; d = accept).
package O6;

public interface b_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void d(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        d(t);
    }
}
