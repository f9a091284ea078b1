// Stands for io.reactivex.rxjava3.core.Observer (R8 name L6.g_2; b = onSubscribe, e = onNext, c = onComplete).
package L6;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface g_2<T> extends Observer<T> {
    void b(M6.b_2 d);

    void e(T item);

    void c();

    @Override
    default void onSubscribe(Disposable d) {
        b(M6.b_2.of(d));
    }

    @Override
    default void onNext(T item) {
        e(item);
    }

    @Override
    default void onComplete() {
        c();
    }

    static <T> g_2<T> of(Observer<? super T> o) {
        if (o instanceof g_2) {
            @SuppressWarnings("unchecked") g_2<T> g = (g_2<T>) o;
            return g;
        }
        return new g_2<T>() {
            public void b(M6.b_2 d) { o.onSubscribe(d); }
            public void e(T item) { o.onNext(item); }
            public void c() { o.onComplete(); }
            public void onError(Throwable e) { o.onError(e); }
        };
    }
}
