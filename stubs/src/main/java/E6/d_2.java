// Stands for dagger.internal.Providers (R8 name E6.d_2; a = asDaggerProvider).
package E6;

import dagger.internal.Providers;

public final class d_2 {
    public static <T> c_2<T> a(javax.inject.Provider<T> provider) {
        dagger.internal.Provider<T> daggerProvider = Providers.asDaggerProvider(provider);
        return daggerProvider::get;
    }
}
