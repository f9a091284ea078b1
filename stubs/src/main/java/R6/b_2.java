// Stands for io.reactivex.rxjava3.internal.fuseable.SimpleQueue (R8 name R6.b_2; d = offer, f = poll).
package R6;

public interface b_2<T> {
    boolean d(T value);

    T f() throws Throwable;

    boolean isEmpty();

    void clear();
}
