package app.inject;

/**
 * A {@link ScopedProvider} that computes its value once and then returns the cached value.
 */
public final class ScopedProviderImpl<T> implements ScopedProvider<T> {

    /**
     * A private sentinel that no provider result can equal, so a cached null still counts as
     * computed.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Both fields are volatile, so the unlocked read in get() sees a fully published value.
     */
    public volatile ScopedProvider<T> provider;
    public volatile Object value;

    public static <T> ScopedProvider<T> of(ScopedProvider<T> provider) {

        if (provider instanceof ScopedProviderImpl) {
            // Already caching; no need to wrap it again.
            return provider;
        }

        ScopedProviderImpl<T> scopedProvider = new ScopedProviderImpl<>();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    /**
     * The first call computes and caches the value under a lock; later calls return the cached value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // Reading the field once into a local keeps the fast path to a single volatile read.
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = provider.get();
                    // Re-reading here catches a recursive get() from inside the provider that
                    // already stored a value; only the same result is accepted.
                    Object doubleCheck = this.value;
                    if (doubleCheck != UNINITIALIZED && doubleCheck != value) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + doubleCheck
                                        + " & "
                                        + value
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    this.value = value;
                    // Free the provider as it's no longer needed.
                    provider = null;
                }
            }
        }
        return (T) value;
    }
}
