/*
 * Subscribes the upstream source through RxJava's DisposableLambdaObserver, so that onSubscribe
 * receives the upstream disposable (converted by M6.b_2.of) when the subscription starts, and
 * onDispose runs when the downstream disposes.
 */
package app.rx.operators;

import L6.e_2;
import L6.g_2;

public class DoOnLifecycleObservable<T> extends UpstreamObservable<T, T> {
    public final O6.b_2<? super M6.b_2> onSubscribe;
    public final O6.a_2 onDispose;

    public DoOnLifecycleObservable(e_2<T> source, O6.b_2<? super M6.b_2> onSubscribe,
                                   O6.a_2 onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void f(final g_2<? super T> observer) {
        source.d(new io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver<>(observer, d -> onSubscribe.d(M6.b_2.of(d)), onDispose));
    }

}
