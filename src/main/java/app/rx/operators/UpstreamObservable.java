package app.rx.operators;

import L6.e_2;

/**
 * An abstract {@link e_2} that is based on an upstream source.
 *
 * @param <T> the upstream value type
 * @param <U> the downstream value type
 */
public abstract class UpstreamObservable<T, U> extends e_2<U> {
    /**
     * Subclasses subscribe to this source from their subscribe method.
     */
    public final e_2 source;

    public UpstreamObservable(e_2 source) {
        this.source = source;
    }
}
