// Stands for io.reactivex.rxjava3.core.SingleObserver (R8 name L6.j_2; b = onSubscribe, d = onSuccess).
package L6;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface j_2<T> extends SingleObserver<T> {
    void b(M6.b_2 d);

    void d(T value);

    @Override
    default void onSubscribe(Disposable d) {
        b(M6.b_2.of(d));
    }

    @Override
    default void onSuccess(T value) {
        d(value);
    }
}
