// Stands for io.reactivex.rxjava3.core.Completable (R8 name L6.a_2; e = subscribeActual, a = subscribe, d = subscribe()).
package L6;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public abstract class a_2 extends Completable implements c_2 {
    public abstract void e(b_2 observer);

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        e(b_2.of(observer));
    }

    public final void d() {
        subscribe();
    }
}
