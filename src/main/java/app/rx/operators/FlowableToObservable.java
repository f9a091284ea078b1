package app.rx.operators;

import L6.f_2;
import L6.g_2;

/**
 * Subscribes to an {@link f_2} and relays only its termination to an
 * {@link L6.b_2}, ignoring its items.
 *
 * @param <T> the value type
 */
public class FlowableToObservable<T> extends L6.a_2 {

    public final f_2<T> source;

    public FlowableToObservable(final f_2<T> source) {
        this.source = source;
    }

    @Override
    public void e(final L6.b_2 downstream) {
        source.subscribe(new ObserverToSubscriberAdapter<>(downstream));
    }

    /**
     * This adapter is subscribed to the source. It forwards only error and completion, and it
     * passes disposal back upstream.
     */
    public static final class ObserverToSubscriberAdapter<T> implements g_2<T>, M6.b_2 {
        public final L6.b_2 downstream;

        public M6.b_2 upstream;

        public ObserverToSubscriberAdapter(final L6.b_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(final M6.b_2 upstream) {
            this.upstream = upstream;
            // It hands itself downstream instead of upstream, so disposal goes through a() below.
            downstream.b(this);
        }

        @Override
        public void e(final T item) {
            // items are ignored
        }

        @Override
        public void onError(final Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void c() {
            downstream.c();
        }

        @Override
        public void a() {
            upstream.a();
        }
    }
}
