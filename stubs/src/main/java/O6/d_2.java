// Stands for io.reactivex.rxjava3.functions.Supplier (R8 name O6.d_2).
package O6;

public interface d_2<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
