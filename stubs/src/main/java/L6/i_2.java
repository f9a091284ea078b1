// Stands for io.reactivex.rxjava3.core.SingleSource (R8 name L6.i_2; a = subscribe).
package L6;

import io.reactivex.rxjava3.core.SingleSource;

public interface i_2<T> extends SingleSource<T> {
    default void a(j_2<? super T> observer) {
        subscribe(observer);
    }
}
