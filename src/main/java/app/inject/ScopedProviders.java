package app.inject;

import javax.inject.Provider;

/**
 * Statically creates scoped providers.
 */
public final class ScopedProviders {

    /**
     * Converts a {@link Provider} to a {@link ScopedProvider}.
     */
    public static <T> ScopedProvider<T> toScoped(Provider<T> provider) {
        // getClass() throws NullPointerException on a null provider before anything is wrapped.
        provider.getClass();

        if (provider instanceof ScopedProvider) {
            return (ScopedProvider<T>) provider;
        } else {
            // This wrapper does not cache: every get() calls the underlying provider.
            return new ScopedProvider<T>() {

                @Override
                public final T get() {
                    return provider.get();
                }
            };
        }
    }
}
