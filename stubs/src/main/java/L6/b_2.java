// Stands for io.reactivex.rxjava3.core.CompletableObserver (R8 name L6.b_2; b = onSubscribe, c = onComplete).
package L6;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends CompletableObserver {
    void b(M6.b_2 d);

    void c();

    @Override
    default void onSubscribe(Disposable d) {
        b(M6.b_2.of(d));
    }

    @Override
    default void onComplete() {
        c();
    }

    static b_2 of(CompletableObserver o) {
        if (o instanceof b_2) return (b_2) o;
        return new b_2() {
            public void b(M6.b_2 d) { o.onSubscribe(d); }
            public void c() { o.onComplete(); }
            public void onError(Throwable e) { o.onError(e); }
        };
    }
}
