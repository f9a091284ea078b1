// Stands for io.reactivex.rxjava3.internal.operators.completable.CompletablePeek as specialized by R8
// (R8 name T6.g_2); the body is the project's copy rx.completable.CompletableDoOnEach.
package T6;

import io.reactivex.rxjava3.core.CompletableSource;

import rx.completable.CompletableDoOnEach;

public final class g_2 extends L6.a_2 {
    private final CompletableDoOnEach peek;

    public g_2(CompletableSource source, O6.b_2 onError, O6.a_2 onComplete) {
        L6.a_2 upstream = source instanceof L6.a_2 ? (L6.a_2) source : new L6.a_2() {
            @Override
            public void e(L6.b_2 observer) {
                source.subscribe(observer);
            }
        };
        this.peek = new CompletableDoOnEach(upstream, onError, onComplete);
    }

    @Override
    public void e(L6.b_2 observer) {
        peek.a(observer);
    }
}
