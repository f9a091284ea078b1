// Stands for dagger.internal.DoubleCheck (R8 name E6.a_2; a = provider).
package E6;

import dagger.internal.DoubleCheck;

public final class a_2 {
    public static <T> c_2<T> a(c_2<T> delegate) {
        dagger.internal.Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
