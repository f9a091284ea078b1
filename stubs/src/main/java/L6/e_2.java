// Stands for io.reactivex.rxjava3.core.Observable (R8 name L6.e_2; f = subscribeActual, d = subscribe).
package L6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class e_2<T> extends Observable<T> {
    public abstract void f(g_2<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        f(g_2.of(observer));
    }

    public final void d(Observer<? super T> observer) {
        subscribe(observer);
    }
}
